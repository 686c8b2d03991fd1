/*
 * Implements () -> Unit, so one instance fixed to a kind at construction can be passed straight as
 * an onClick. Each call pushes one destination onto the controller's back stack, and a kind other
 * than 14, 15 or 18 does nothing.
 */
package app.navigation

import androidx.navigation.NavController
import routes.AuthState
import routes.CreateAccountDestination
import routes.SignInDestination

/**
 * A navigation click merged by kind: 18 opens the account route (link or create an account); on it, 14 opens the
 * email form that links the guest account (the create-account form) and 15 the sign-in form.
 */
class AccountNavigationAction(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> navController.navigate(CreateAccountDestination)
            15 -> navController.navigate(SignInDestination)
            18 -> navController.navigate(AuthState)
        }
    }
}
