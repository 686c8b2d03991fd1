/*
 * A shared completion step for Firebase auth tasks. Callers pass the finished task, the user it
 * produced and a continuation. Failures go to the snackbar host through the given scope.
 */
package app.authflow

import android.content.Context
import app.auth.VerificationEmailListener
import app.ui.SnackbarHelper
import androidx.compose.material3.SnackbarHostState
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope

/** What every sign-in, sign-up and link task ends in. */
object AuthFlow {
    /**
     * On success an email account that is not verified yet is sent the verification email, then
     * onSuccess runs (it navigates on). On failure Firebase's message is shown.
     */
    @JvmStatic
    fun handleAuthResult(task: Task<*>, context: Context, user: FirebaseUser?, onSuccess: () -> Unit, scope: CoroutineScope, host: SnackbarHostState) {
        if (task.isSuccessful) {
            // A null, anonymous or already verified user gets no email. The send is started but
            // not awaited.
            if (user != null && !user.isAnonymous && !user.isEmailVerified) {
                user.sendEmailVerification().addOnCompleteListener(VerificationEmailListener(context))
            }
            // This runs right away, without waiting for the verification email or its listener.
            onSuccess()
        } else {
            // A generic message covers a failure with no exception or no localized message.
            SnackbarHelper.showSnackbar(scope, host, task.exception?.localizedMessage ?: "Something went wrong. Please try again.")
        }
    }
}
