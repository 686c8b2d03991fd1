/*
 * Wraps a forgot-password request as a suspend function that a caller can launch in a coroutine
 * scope.
 */
package auth

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.auth.SignInDispatchAction
import app.ui.ScreenLambda
import auth.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The forgot-password request, launched in the view model's scope: keyboard, offline check, reset email. */
class AuthRequestJob(
    val viewModel: AuthViewModel,
    val keyboardController: SoftwareKeyboardController?,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val emailValid: Boolean,
    val email: String,
    val onSent: ScreenLambda,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(jobScope: CoroutineScope) {
        // Builds SignInDispatchAction from the stored fields plus the view model's context and
        // FirebaseAuth, then runs it. The action receives the scope given at construction, not
        // jobScope.
        SignInDispatchAction(keyboardController, viewModel.context, scope, snackbarHostState, emailValid, viewModel.auth, email, onSent).invoke()
    }
}
