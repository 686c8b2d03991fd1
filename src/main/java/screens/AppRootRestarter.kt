/*
 * A recomposition restart block for AppHelpers.AuthRoute. It keeps every argument AuthRoute was
 * called with and replays them when the composer restarts that scope.
 */
package screens

import androidx.compose.runtime.Composer
import app.util.AppHelpers
import authentication.AuthViewModel
import com.google.firebase.auth.FirebaseAuth
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel
import settings.SettingsState
import viewmodel.AppViewModel

/** Restarts AppHelpers.AuthRoute with the view models it resolved. */
class AppRootRestarter(
    val auth: FirebaseAuth,
    val settingsState: SettingsState?,
    val mainViewModel: HabitViewModel,
    val appViewModel: AppViewModel?,
    val authViewModel: AuthViewModel?,
    val subViewModel: SubscriptionViewModel,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // changed or 1 forces bit 0 on; for example, changed 0 is passed on as 1.
        AppHelpers.AuthRoute(auth, settingsState, mainViewModel, appViewModel, authViewModel, subViewModel, composer,
            a0.b_2.B(changed or 1))
    }
}
