/*
 * Filters the home list to one group chosen in the drawer, then scrolls to the top and closes the
 * drawer.
 */
package app.ui.drawer

import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import habit.viewmodel.HabitViewModel

/** A group's drawer item: the list shows that group's habits, scrolls to the top, and the drawer closes. */
class DrawerItemAction(
    val viewModel: HabitViewModel,
    val group: Group,
    val onScrollToTop: () -> Unit,
    val closeDrawer: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Both states receive the group's name rather than the Group itself, and both are written
        // before the scroll and the close.
        viewModel.selectedGroup.value = group.name
        viewModel.groupFilter.value = group.name
        onScrollToTop()
        closeDrawer()
    }
}
