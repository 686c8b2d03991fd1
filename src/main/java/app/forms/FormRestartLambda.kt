package app.forms

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.screens2.HabitScreens

/** A restart lambda by kind: 10 recomposes HabitScreens.EditHabitTopBar with the same arguments. */
class FormRestartLambda(val changed: Int, val kind: Int, val navController: NavHostController, val onSave: () -> Unit, val onDelete: () -> Unit) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) = HabitScreens.EditHabitTopBar(navController, onSave, onDelete, p1, changed or 1)
}
