package app.habit.ui2

import D9.u_2
import G2.E_2
import M0.a1_2
import W.G3_2
import app.auth.AuthMode
import auth.viewmodel.AuthViewModel
import xa.B_2

class UiEffectAction(
    private val email: String,
    private val password: String,
    private val authViewModel: AuthViewModel,
    private val keyboardController: a1_2,
    private val scope: B_2,
    private val snackbarHostState: G3_2,
    private val navController: E_2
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
            u_2.I(email), u_2.J(password)
        )
    }

    override fun invoke() {
        onClick()
    }
}
