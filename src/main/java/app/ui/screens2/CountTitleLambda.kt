/*
 * Draws the groups bar title, adding the count in parentheses.
 */
package app.ui.screens2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered

/** The groups top bar's title with the group count, "Groups (n)"; kind 0 is the only one built. */
class CountTitleLambda(val count: Int, val kind: Int, val flag: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Example: count 3 gives "Groups (3)", while 0 or a negative count gives plain "Groups".
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).lowered { Text(if (count > 0) "Groups ($count)" else "Groups") }
}
