/*
 * A restart callback that reruns the new-habit top bar with the arguments captured at its first
 * composition.
 */
package app.host

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.screens2.HabitScreens

/** A restart lambda by kind: 5 recomposes HabitScreens.NewHabitTopBar with the same arguments. */
class NavRestartLambda(val navController: NavHostController, val changed: Int, val kind: Int, val onSave: () -> Unit) :
    (Composer, Int) -> Unit {
    /**
     * flags is ignored; the stored changed value, with its lowest bit set, is passed instead.
     */
    override fun invoke(composer: Composer, flags: Int) = HabitScreens.NewHabitTopBar(navController, onSave, composer, changed or 1)
}
