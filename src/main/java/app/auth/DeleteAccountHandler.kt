/*
 * Handles the result of an account-deletion task. On success it calls onDeleted, shows a toast and
 * launches cleanupCoroutine with the credential manager on scope. On failure it shows the task's
 * error text in a snackbar on messageScope.
 */
package app.auth

import androidx.credentials.CredentialManager
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState
import android.content.Context
import android.widget.Toast
import app.ui.SnackbarHelper
import app.navigation.StartListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import util.UiHelpers

class DeleteAccountHandler(val captureA: Any?, val captureB: Any?, val captureC: Any?, val captureD: Any?, val captureE: Any?, val captureF: Any?) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val onDeleted = this.captureA as StartListener
        val context = this.captureB as Context
        val scope = this.captureC as CoroutineScope
        val messageScope = this.captureD as CoroutineScope
        val snackbarHostState = this.captureE as SnackbarHostState
        val credentialManager = this.captureF as CredentialManager
        if (task.isSuccessful) {
            onDeleted.invoke()
            UiHelpers.showToast(context, "Your account and data permanently deleted.", Toast.LENGTH_SHORT)
            // Cleanup starts only after onDeleted and the toast, and is launched on scope without
            // being awaited here.
            xa.D_2.z(scope, null, null, { cleanupCoroutine(credentialManager, context) }, 3)
            return
        }
        // A missing exception or a null message falls back to a generic retry text.
        val message = task.exception?.localizedMessage ?: "Something went wrong. Please try again."
        // Only this exact recent-login message is replaced by a shorter one; any other wording
        // passes through unchanged.
        val messageToShow = if (message == "This operation is sensitive and requires recent authentication. Log in again before retrying this request.") {
            "Requires recent authentication. Sign in again before retrying this request."
        } else {
            message
        }
        SnackbarHelper.showSnackbar(messageScope, snackbarHostState, messageToShow)
    }
}
