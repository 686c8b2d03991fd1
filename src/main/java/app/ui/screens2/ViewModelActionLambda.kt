/*
 * Maps a top-bar sort toggle to a view model call. Habit orders go straight to setSortOrder, and
 * group orders run as a suspend write through runAction.
 */
package app.ui.screens2

import app.sort.SortOrder
import habit.sort.SortDirection
import habit.viewmodel.ActionViewModel
import habit.viewmodel.WriteSecondarySortDirection

/**
 * The sort toggles of the top bars: kinds 0 and 1 set the habit order ascending and descending,
 * 2 and 3 the group order (the secondary sort direction).
 */
class ViewModelActionLambda(val viewModel: ActionViewModel?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val vm = viewModel!!
        // kind indexes SortOrder.entries directly.
        if (kind < 2) return vm.setSortOrder(SortOrder.entries[kind])
        // kind 2 gives the first SortDirection entry and kind 3 the second; that entry's name is
        // what gets written.
        val write: suspend () -> Unit = { WriteSecondarySortDirection(vm, SortDirection.entries[kind - 2].name)() }
        vm.runAction(write as Function1<Any?, Any?>)
    }
}
