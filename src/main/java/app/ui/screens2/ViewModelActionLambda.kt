package app.ui.screens2

import app.sort.SortOrder
import habit.viewmodel.ActionViewModel
import habit.viewmodel.WriteSetting
import habit.viewmodel.WriteSettingAlt

/**
 * The sort toggles of the top bars: kinds 0 and 1 set the habit order ascending and descending,
 * 2 and 3 the group order.
 */
class ViewModelActionLambda(val viewModel: ActionViewModel?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val vm = viewModel!!
        val order = (if (kind % 2 == 0) SortOrder.ASCENDING else SortOrder.DESCENDING).name
        val write: suspend () -> Unit = { if (kind < 2) WriteSettingAlt(vm, order)() else WriteSetting(vm, order)() }
        vm.runAction(write as Function1<Any?, Any?>)
    }
}
