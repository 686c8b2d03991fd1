/*
 * Picks the sign-out path when the dialog confirms. A signed-in user goes through
 * AuthViewModel.signOut with the screen's scope and snackbar host; a guest goes through
 * leaveGuestSession.
 */
package settings

import androidx.navigation.NavHostController
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action for the sign-out dialog. Signed-in users are signed out. Otherwise the guest session is
 * left inside viewModelScope instead of the passed scope.
 */
class SignOutAction(
    private val isSignedIn: Boolean,
    private val viewModel: AuthViewModel,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        when {
            isSignedIn -> viewModel.signOut(navController, scope, snackbarHostState)
            else -> viewModel.viewModelScope.launch {
                viewModel.leaveGuestSession(navController)
            }
        }
    }
}
