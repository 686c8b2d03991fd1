package H2

import app.util.AppHelpers
import authentication.AuthViewModel

/** Restarts a lowered screen with what it was called with: kind 6 is AppHelpers.AuthScreen (the link-account route). */
class n_2(val navController: G2.E_2, val changed: Int, val kind: Int, val authViewModel: AuthViewModel) : (a0.l_2, Int) -> Unit {
    override fun invoke(composer: a0.l_2, flags: Int) =
        AppHelpers.AuthScreen(navController, authViewModel, composer, a0.b_2.B(changed or 1))
}
