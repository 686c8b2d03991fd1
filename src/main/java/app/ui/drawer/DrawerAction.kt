/*
 * Resets the home list to all groups from the drawer header, then scrolls the list and closes the
 * drawer.
 */
package app.ui.drawer

import habit.viewmodel.HabitViewModel

/** The drawer header's button: no group selected again (all groups), the list scrolls to the top, and the drawer closes. */
class DrawerAction(
    val viewModel: HabitViewModel,
    val onScrollToTop: () -> Unit,
    val closeDrawer: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Both selectedGroup and groupFilter are set to null before the scroll and the close run.
        viewModel.selectedGroup.value = null
        viewModel.groupFilter.value = null
        onScrollToTop()
        closeDrawer()
    }
}
