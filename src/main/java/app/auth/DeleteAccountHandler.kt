package app.auth

import W.G3_2
import android.content.Context
import app.common.UiActions
import app.feedback.Toasts
import app.navigation.StartListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.revenuecat.purchases.google.usecase.QueryProductDetailsUseCase
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class DeleteAccountHandler(val captureA: Any?, val captureB: Any?, val captureC: Any?, val captureD: Any?, val captureE: Any?, val captureF: Any?) : OnCompleteListener<Any?>, E4.w_2 {

    /**
     * Billing callback that forwards the captured values, the result and the details unchanged.
     */
    override fun b(billingResult: E4.l_2, details: List<*>) {
        QueryProductDetailsUseCase.a(this.captureA as AtomicBoolean, this.captureB as QueryProductDetailsUseCase, this.captureC as Set<*>, this.captureD as String, this.captureE as Date, this.captureF as E4.w_2, billingResult, details)
    }

    override fun onComplete(task: Task<Any?>) {
        val onDeleted = this.captureA as StartListener
        val context = this.captureB as Context
        val scope = this.captureC as C2.a_2
        val messageScope = this.captureD as xa.B_2
        val snackbarHostState = this.captureE as G3_2
        val store = this.captureF as b2.j
        // On success, onDeleted runs first, then the toast, then the cleanup is launched on scope
        // without waiting.
        if (task.isSuccessful) {
            onDeleted.invoke()
            Toasts.show(context, "Your account and data permanently deleted.", 0)
            xa.D_2.z(scope, null, null, AccountDeletedCleanup(store, context, null), 3)
            return
        }
        // A missing exception or message falls back to the generic text.
        val message = task.exception?.localizedMessage ?: "Something went wrong. Please try again."
        // Only an exact match of this text is shortened. Any other wording is shown as received.
        val messageToShow = if (message == "This operation is sensitive and requires recent authentication. Log in again before retrying this request.") {
            "Requires recent authentication. Sign in again before retrying this request."
        } else {
            message
        }
        UiActions.showMessage(messageScope, snackbarHostState, messageToShow, 24)
    }
}
