package app.auth

import M0.a1_2
import M0.t0_2
import W.G3_2
import app.actions.ReauthCallback
import app.common.UiActions
import com.google.android.gms.common.internal.H_2
import com.google.firebase.auth.FirebaseAuth
import i8.D_2

class EmailAuthAction(val isEmailValid: Boolean, val isPasswordValid: Boolean, val authMode: AuthMode, val auth: FirebaseAuth, val email: String, val password: String, val cancelToken: a1_2?, val messageContext: xa.B_2, val messageState: G3_2, val taskHandler: ComposeScreenContent, val onNavigate: () -> Unit, val reauthCallback: ReauthCallback) : () -> Unit {

    override fun invoke() {
        // Both checks must pass before any request is sent. Otherwise only a message is shown.
        if (isEmailValid && isPasswordValid) {
            // This branches on the AuthMode declaration order, so reordering its entries changes
            // which request runs.
            when (authMode.ordinal) {
                0 -> {
                    H_2.e(email)
                    H_2.e(password)
                    // Each mode tags its listeners with its own kind, but completion takes the
                    // same path for all of them.
                    i8.H_2(auth, email, password, 2).K(auth, auth.i, auth.m).addOnCompleteListener(ResultDispatchListener(taskHandler, onNavigate, 0)).addOnCanceledListener(CancelCallback(reauthCallback, 0))
                }
                1 -> {
                    (cancelToken as t0_2?)?.a()
                    H_2.e(email)
                    H_2.e(password)
                    D_2(auth, email, false, null, password, auth.i).K(auth, auth.i, auth.l).addOnCompleteListener(ResultDispatchListener(taskHandler, onNavigate, 1)).addOnCanceledListener(CancelCallback(reauthCallback, 1))
                }
                2 -> {
                    H_2.e(email)
                    H_2.e(password)
                    val credential = i8.d_2(email, password, null, null, false)
                    // Mode 2 needs a signed-in user. With none, !! throws NullPointerException.
                    val user = auth.f!!
                    FirebaseAuth.getInstance(a8.g_2.e((user as j8.e_2).c)).c(user, credential).addOnCompleteListener(ResultDispatchListener(taskHandler, onNavigate, 2)).addOnCanceledListener(CancelCallback(reauthCallback, 2))
                }
                else -> throw B4.a_2()
            }
        } else {
            UiActions.showMessage(messageContext, messageState, "Please enter a valid email and password", 24)
        }
    }
}
