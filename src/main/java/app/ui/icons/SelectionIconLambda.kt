/*
 * Draws the thumbtack icon of one drawer entry as a plain function object. The caller supplies the
 * Composer as the first argument, and selected alone picks which of the two drawables is painted.
 */
package app.ui.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.welnevik.habit_tracker.R

/** A drawer item's icon: a filled thumbtack for the selected group, an outlined one for the others. */
class SelectionIconLambda(val selected: Boolean, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The first argument must be the active Composer, or the cast throws ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).lowered {
        Icon(
            painterResource(if (selected) R.drawable.thumbtack_filled_fi else R.drawable.thumbtack_outlined_fi),
            contentDescription = null, modifier = Modifier.size(18.dp),
        )
    }
}
