/*
 * A restart block that replays AppHelpers.AuthScreen with its stored navigation controller and
 * view model.
 */
package screens

import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import app.util.AppHelpers
import authentication.AuthViewModel

/** Restarts a lowered screen with what it was called with: kind 6 is AppHelpers.AuthScreen (the link-account route). */
class AuthScreenRestarter(val navController: NavHostController, val changed: Int, val kind: Int, val authViewModel: AuthViewModel) : (Composer, Int) -> Unit {
    /**
     * changed is passed with bit 0 set; for example, 6 becomes 7.
     */
    override fun invoke(composer: Composer, flags: Int) =
        AppHelpers.AuthScreen(navController, authViewModel, composer, a0.b_2.B(changed or 1))
}
