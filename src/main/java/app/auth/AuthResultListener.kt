/*
 * Forwards a completed Firebase task to AuthFlow.handleAuthResult, together with the stored
 * context, success callback and snackbar target.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState
import android.content.Context
import app.authflow.AuthFlow
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

class AuthResultListener<T>(val auth: FirebaseAuth, val context: Context, val onSuccess: () -> Unit, val messageScope: CoroutineScope, val messageState: SnackbarHostState, val kind: Int) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        when (this.kind) {
            // Both kind branches make the same call. currentUser is read when onComplete runs
            // rather than when the listener is built.
            0 -> AuthFlow.handleAuthResult(task, this.context, this.auth.currentUser, this.onSuccess, this.messageScope, this.messageState)
            else -> AuthFlow.handleAuthResult(task, this.context, this.auth.currentUser, this.onSuccess, this.messageScope, this.messageState)
        }
    }
}
