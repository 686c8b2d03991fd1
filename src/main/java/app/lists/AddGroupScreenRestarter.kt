/*
 * Captures a call to the groups top bar so it can be replayed on recomposition with the same
 * arguments.
 */
package app.lists

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.settings.SettingsState
import app.ui.screens2.HabitScreens
import habit.viewmodel.ActionViewModel
import habit.viewmodel.HabitViewModel

/** HabitScreens.GroupsTopBar's restart: recomposes the groups top bar with the same arguments. */
class AddGroupScreenRestarter(
    val navController: NavHostController, val onAddGroup: () -> Unit, val viewState: SettingsState?,
    val viewModel: ActionViewModel?, val mainViewModel: HabitViewModel, val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * flags is ignored; the stored changed value with its lowest bit set is reused, and the
     * nullable settings and view model are passed on as given, nulls included.
     */
    override fun invoke(composer: Composer, flags: Int) =
        HabitScreens.GroupsTopBar(navController, onAddGroup, viewState, viewModel, mainViewModel, composer, changed or 1)
}
