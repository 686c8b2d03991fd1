/*
 * Turns an account-creation tap into a no-argument callback: the form values and UI handles are
 * captured at construction and handed to AuthViewModel.authenticate on each call.
 */
package app.habit.ui2

import app.validation.InputValidator
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material3.SnackbarHostState
import D9.u_2
import app.auth.AuthMode
import auth.viewmodel.AuthViewModel
/**
 * email and password are fixed when the action is built, so edited fields need a new instance; the
 * email check and the u_2.J call run on each invoke, not at construction.
 */
class UiEffectAction(
    private val email: String,
    private val password: String,
    private val authViewModel: AuthViewModel,
    private val keyboardController: SoftwareKeyboardController,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val navController: NavHostController
) : Function0<Unit> {
    /**
     * Creates an account. Navigation to the signed-in route is passed as a callback for
     * authenticate to run.
     */
    private val onClick = {
        authViewModel.authenticate(
            AuthMode.CreateAccount,
            email,
            password,
            keyboardController,
            scope,
            snackbarHostState,
            { navController.navigate(AuthMode.AlreadySignedIn.route) },
            InputValidator.isValidEmail(email), u_2.J(password)
        )
    }

    /**
     * invoke has no guard of its own, so every tap calls authenticate again.
     */
    override fun invoke() {
        onClick()
    }
}
