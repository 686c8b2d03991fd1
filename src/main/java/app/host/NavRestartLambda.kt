package app.host

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.screens2.HabitScreens

/** A restart lambda by kind: 5 recomposes HabitScreens.NewHabitTopBar with the same arguments. */
class NavRestartLambda(val navController: NavHostController, val changed: Int, val kind: Int, val onSave: () -> Unit) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) = HabitScreens.NewHabitTopBar(navController, onSave, p1, changed or 1)
}
