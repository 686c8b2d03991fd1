package app.auth

import M0.a1_2
import M0.a
import M0.t0_2
import W.G3_2
import app.actions.ReauthCallback
import app.ui.SnackbarHelper
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import i8.f

class EmailAuthAction(val isEmailValid: Boolean, val isPasswordValid: Boolean, val authMode: AuthMode, val auth: FirebaseAuth, val email: String, val password: String, val cancelToken: a1_2?, val messageContext: xa.B_2, val messageState: G3_2, val taskHandler: ComposeScreenContent, val onNavigate: () -> Unit, val reauthCallback: ReauthCallback) : () -> Unit {

    override fun invoke() {
        // Both checks must pass before any request is sent. Otherwise only a message is shown.
        if (isEmailValid && isPasswordValid) {
            // This branches on the AuthMode declaration order, so reordering its entries changes
            // which request runs.
            when (authMode.ordinal) {
                0 -> {
                    // Each mode tags its listeners with its own kind, but completion takes the
                    // same path for all of them.
                    auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(ResultDispatchListener(taskHandler, onNavigate, 0)).addOnCanceledListener(CancelCallback(reauthCallback, 0))
                }
                1 -> {
                    (cancelToken as t0_2?)?.a()
                    auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(ResultDispatchListener(taskHandler, onNavigate, 1)).addOnCanceledListener(CancelCallback(reauthCallback, 1))
                }
                2 -> {
                    val credential = EmailAuthProvider.getCredential(email, password)
                    // Mode 2 needs a signed-in user. With none, !! throws NullPointerException.
                    val user = auth.f!!
                    user.linkWithCredential(credential).addOnCompleteListener(ResultDispatchListener(taskHandler, onNavigate, 2)).addOnCanceledListener(CancelCallback(reauthCallback, 2))
                }
                else -> throw B4.a_2()
            }
        } else {
            SnackbarHelper.showSnackbar(messageContext, messageState, "Please enter a valid email and password")
        }
    }
}
