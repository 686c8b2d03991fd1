/*
 * Captures every HomeTopBar argument so the composition runtime can redraw the home top bar on its
 * own by calling this with a fresh Composer.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.settings.SettingsState
import habit.viewmodel.ActionViewModel
import habit.viewmodel.HabitViewModel

/** HabitScreens.HomeTopBar's restart: recomposes the home top bar with the same arguments. */
class HabitListRestartLambda(
    val visible: Boolean, val onAddHabit: () -> Unit, val navController: NavHostController, val state: SettingsState?,
    val viewModel: ActionViewModel?, val mainViewModel: HabitViewModel, val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * HomeTopBar receives the captured changed mask with its lowest bit set, whatever flags holds.
     */
    override fun invoke(composer: Composer, flags: Int) =
        HabitScreens.HomeTopBar(visible, onAddHabit, navController, state, viewModel, mainViewModel, composer, changed or 1)
}
