package G2

import androidx.navigation.NavController
import routes.AuthState

/** A navigation click merged by kind: 18 opens the account route (link or create an account). */
class l_2(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> navController.navigate(AuthState)
        }
    }
}
