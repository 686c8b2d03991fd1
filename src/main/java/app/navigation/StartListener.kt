package app.navigation

import androidx.navigation.NavController
import routes.HomeDestination
import routes.SignInDestination

/** Navigation after an account job: kind 0 to sign-in, kinds 4 and 5 (email linked, signed in) home; each clears the back stack. */
class StartListener(val navController: NavController, val kind: Int) : () -> Unit {
    override fun invoke() {
        val route: Any = when (kind) {
            0 -> SignInDestination
            else -> HomeDestination
        }
        navController.navigate(route) { popUpTo(navController.graph.id) { inclusive = true } }
    }
}
