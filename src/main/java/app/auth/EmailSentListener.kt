/*
 * Bridges a Firebase Task<Void> completion to snackbar feedback in Compose. The scope and host are
 * those of the screen that sent the email.
 */
package app.auth

import app.ui.ScreenLambda
import app.ui.SnackbarHelper
import androidx.compose.material3.SnackbarHostState
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope

/** Result of the password-reset email: on success the message and onSent (it closes the dialog); else the error. */
class EmailSentListener(val scope: CoroutineScope, val host: SnackbarHostState, val onSent: ScreenLambda, val kind: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            SnackbarHelper.showSnackbar(scope, host, "Password reset email sent. Please check your inbox.")
            // onSent runs only after a successful send, so a failed send leaves the dialog open
            // for another try.
            onSent()
        } else {
            // A generic message is shown when the task failed without an exception or the
            // exception has no localized message.
            SnackbarHelper.showSnackbar(scope, host, task.exception?.localizedMessage ?: "Something went wrong. Please try again.")
        }
    }
}
