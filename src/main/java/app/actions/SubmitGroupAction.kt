package app.actions

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.habits.HabitsViewModel
import habit.viewmodel.ItemSyncCoroutine
import kotlinx.coroutines.launch

/** The add-group field's Done (kind 2): adds the group named in [name], then runs [onDismiss]. */
class SubmitGroupAction(
    val viewModel: HabitsViewModel,
    val onDismiss: () -> Unit,
    val name: MutableState<*>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val groupName = name.value as String
        viewModel.viewModelScope.launch { ItemSyncCoroutine(viewModel, groupName, onDismiss).run() }
    }
}
