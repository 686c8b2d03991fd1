/*
 * Adapts a one-argument keyboard-action callback to DeferredAction. The argument is ignored, and
 * each call builds and runs a fresh DeferredAction.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.habits.HabitsViewModel
import work.foreground.DeferredAction

/** The add-group field's Done (kind 2): DeferredAction kind 6 adds the group named in [name], then runs [onDismiss]. */
class SubmitGroupAction(
    val viewModel: HabitsViewModel,
    val onDismiss: () -> Unit,
    val name: MutableState<*>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        DeferredAction(viewModel, onDismiss, name, 6)()
    }
}
