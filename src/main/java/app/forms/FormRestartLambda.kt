/*
 * A restart lambda for the edit-habit top bar. Every instance restarts EditHabitTopBar, whatever
 * its kind.
 */
package app.forms

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.screens2.HabitScreens

/** A restart lambda by kind: 10 recomposes HabitScreens.EditHabitTopBar with the same arguments. */
class FormRestartLambda(val changed: Int, val kind: Int, val navController: NavHostController, val onSave: () -> Unit, val onDelete: () -> Unit) :
    (Composer, Int) -> Unit {
    /**
     * The incoming flags are dropped, and the captured changed value with bit 0 set is passed
     * instead.
     */
    override fun invoke(composer: Composer, ignoredChanged: Int) = HabitScreens.EditHabitTopBar(navController, onSave, onDelete, composer, changed or 1)
}
