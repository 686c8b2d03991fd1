/*
 * Runs as a () -> Unit callback and picks where to go from kind. Kinds 0, 4, 5 and 13 replace the
 * whole stack with one destination, and every other kind pops a single entry and returns without
 * navigating.
 */
package app.navigation

import androidx.navigation.NavController
import routes.HomeDestination
import routes.SignInDestination

/**
 * Navigation when a job ends: kind 0 (signed out or deleted) to sign-in and kinds 4 and 5 (email linked,
 * signed in) and 13 (habit deleted) home, each clearing the back stack; the habit-save kinds (11 and 12) leave
 * the edit screen.
 */
class StartListener(val navController: NavController, val kind: Int) : () -> Unit {
    override fun invoke() {
        val route: Any = when (kind) {
            0 -> SignInDestination
            4, 5, 13 -> HomeDestination
            else -> {
                navController.popBackStack()
                return
            }
        }
        // Popping up to the graph itself, inclusive, empties the stack before the new destination
        // is added.
        navController.navigate(route) { popUpTo(navController.graph.id) { inclusive = true } }
    }
}
