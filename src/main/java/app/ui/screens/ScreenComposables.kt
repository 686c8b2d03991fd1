/*
 * Draws one fixed top-bar element chosen by kind, so a single class serves several screens'
 * constant titles and icons.
 */
package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered

/**
 * The screens' fixed composable contents (ComposableSingletons), by kind: 11 and 13 the editor bars' titles,
 * 12 the home bar's add-habit icon, 14 the groups bar's add-group icon.
 */
class ScreenComposables(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).lowered {
        // Kinds 11, 12 and 13 match exactly; every other value, 14 included, falls through to the
        // add-group icon.
        when (kind) {
            11 -> Text("New Habit")
            12 -> Icon(Icons.Default.Add, "Add Habit")
            13 -> Text("Edit Habit")
            else -> Icon(Icons.Default.Add, "Add Group")
        }
    }
}
