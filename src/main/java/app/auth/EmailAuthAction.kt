/*
 * Submits the email and password only when both were validated, choosing by authMode's ordinal
 * between creating an account, signing in, or linking an email credential to the current user.
 * Each task's completion goes through ResultDispatchListener to taskHandler with onNavigate.
 * Cancellation goes to CancelCallback with reauthCallback. Invalid input only shows a snackbar.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlin.NoWhenBranchMatchedException
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material3.SnackbarHostState
import app.actions.ReauthCallback
import app.ui.SnackbarHelper
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth

class EmailAuthAction(val isEmailValid: Boolean, val isPasswordValid: Boolean, val authMode: AuthMode, val auth: FirebaseAuth, val email: String, val password: String, val keyboardController: SoftwareKeyboardController?, val messageScope: CoroutineScope, val messageState: SnackbarHostState, val taskHandler: ComposeScreenContent, val onNavigate: () -> Unit, val reauthCallback: ReauthCallback) : () -> Unit {

    override fun invoke() {
        if (isEmailValid && isPasswordValid) {
            // Ordinals 0, 1 and 2 map to create, sign in and link; any other ordinal throws
            // NoWhenBranchMatchedException.
            when (authMode.ordinal) {
                0 -> {
                    auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(ResultDispatchListener(taskHandler, onNavigate, 0)).addOnCanceledListener(CancelCallback(reauthCallback, 0))
                }
                1 -> {
                    // Only the sign-in path hides the keyboard before starting its task.
                    keyboardController?.hide()
                    auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(ResultDispatchListener(taskHandler, onNavigate, 1)).addOnCanceledListener(CancelCallback(reauthCallback, 1))
                }
                2 -> {
                    val credential = EmailAuthProvider.getCredential(email, password)
                    // Linking needs a signed-in user; with none, !! throws NullPointerException
                    // before any task starts.
                    val user = auth.currentUser!!
                    user.linkWithCredential(credential).addOnCompleteListener(ResultDispatchListener(taskHandler, onNavigate, 2)).addOnCanceledListener(CancelCallback(reauthCallback, 2))
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            SnackbarHelper.showSnackbar(messageScope, messageState, "Please enter a valid email and password")
        }
    }
}
