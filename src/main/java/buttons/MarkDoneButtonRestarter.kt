/*
 * Calls AppHelpers.MarkDoneButton again with its saved arguments whenever Compose restarts that
 * call.
 */
package buttons

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.util.AppHelpers

/** Restarts AppHelpers.MarkDoneButton. */
class MarkDoneButtonRestarter(
    val modifier: Modifier,
    val isDone: Boolean,
    val onClick: () -> Any?,
    val streakLocked: Boolean,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Sets the lowest bit of changed (for example, 4 becomes 5) and passes the result through
        // a0.b_2.B as the call's flags.
        AppHelpers.MarkDoneButton(modifier, isDone, onClick, streakLocked, composer, a0.b_2.B(changed or 1))
    }
}
