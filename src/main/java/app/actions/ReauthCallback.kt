/*
 * A callback that holds two untyped captures whose meaning depends on kind. Only kind 0 is
 * handled: it casts them for SignInCancelListener.
 */
package app.actions

import androidx.compose.material3.SnackbarHostState
import app.auth.SignInCancelListener
import kotlinx.coroutines.CoroutineScope

/** A merged callback; kind 0 tells that a sign-in task was canceled (first: scope, second: snackbar host). */
class ReauthCallback(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // A first or second of another type throws ClassCastException here.
            0 -> SignInCancelListener(first as CoroutineScope, second as SnackbarHostState, 0).onCanceled()
        }
    }
}
