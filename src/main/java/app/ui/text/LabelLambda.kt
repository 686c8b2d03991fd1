/*
 * Draws one drawer entry's label from its group.
 */
package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group

/** A drawer item's label: the group's name. */
class LabelLambda(val group: Group, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * maxLines = 1 keeps a long name on a single line instead of wrapping.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (composer as Composer).lowered { Text(group.name, maxLines = 1) }
}
