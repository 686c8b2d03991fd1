/*
 * Holds a fixed-size, fixed-colour icon as a composable lambda object, so a button can take it as
 * content without capturing anything else.
 */
package app.habit.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The habit card's menu button content: a menu icon of [size] dp in the [tint] colour (a raw colour value). */
class IconButtonContent(val size: Float, val tint: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.lowered {
        // Color(ULong) takes Color's packed 64-bit value, so tint must already hold that packed
        // form, not a 32-bit ARGB int.
        Icon(Icons.Default.MoreVert, null, Modifier.size(size.dp), Color(tint.toULong()))
    }
}
