/*
 * Draws a group's name as tappable text in the editor's group picker, and each tap builds a new
 * DeferredAction for that group.
 */
package app.ui.chips

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import habit.viewmodel.HabitViewModel
import work.foreground.DeferredAction

/** A group card's content in the editor's group picker: a tap puts the habit in this group and hides the keyboard (DeferredAction kind 8). */
class GroupChipContent(
    val viewModel: HabitViewModel,
    val group: Group,
    val keyboard: SoftwareKeyboardController?,
    val selected: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Only the middle argument is used. It must be a Composer, or the cast throws
     * ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).lowered {
        // clickable comes before padding, so the tap target covers the padded area: the text plus
        // 12 dp on each side and 8 dp above and below.
        Text(
            group.name,
            Modifier
                .clickable { DeferredAction(viewModel, group, keyboard, 8)() }
                .padding(horizontal = 12.dp, vertical = 8.dp),
        )
    }
}
