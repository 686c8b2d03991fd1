package app.navigation

import androidx.navigation.NavController

/** Called when a habit save starts: leaves the edit screen by going back. */
class StartListener(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
