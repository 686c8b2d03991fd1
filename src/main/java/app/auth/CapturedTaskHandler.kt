/*
 * Holds five untyped captures and implements four unrelated callback interfaces, each reading the
 * captures as different types. The billing callback hands them to QueryPurchasesByTypeUseCase.a,
 * and d queues work on a captured Executor. onComplete forwards an auth task to
 * AuthFlow.handleAuthResult. then checks two Firebase Installations tasks before fetching and
 * chaining storage steps. Only one interface's reading fits a given instance, so calling any other
 * fails on a cast.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState
import android.content.Context
import app.authflow.AuthFlow
import app.navigation.StartListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.google.usecase.QueryPurchasesByTypeUseCase
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

// Shared capture holder: each callback reads the captured values with its own types.
class CapturedTaskHandler(val captureA: Any?, val captureB: Any?, val captureC: Any?, val captureD: Any?, val captureE: Any?) : OnCompleteListener<Any?>, E4.x_2, Continuation<Any?, Any?>, p1.i_2 {

    override fun a(billingResult: E4.l_2, purchases: List<*>) {
        // Passes all five captures, the billing result and the purchase list straight through.
        QueryPurchasesByTypeUseCase.a(this.captureA as AtomicBoolean, this.captureB as QueryPurchasesByTypeUseCase, this.captureC as String, this.captureD as Date, this.captureE as E4.x_2, billingResult, purchases)
    }

    override fun d(completer: p1.h_2): Any? {
        val executor = this.captureA as Executor
        val worker = this.captureB as t3.t_2
        val name = this.captureC as String
        val callback = this.captureD as () -> Unit
        val owner = this.captureE as androidx.lifecycle.D_2
        // The work is only queued on the executor, and d returns Unit before it runs.
        executor.execute(M8.l_2(worker, name, callback, owner, completer, 2))
        return Unit
    }

    override fun onComplete(task: Task<Any?>) {
        val context = this.captureA as Context
        val auth = this.captureB as FirebaseAuth
        val onNavigate = this.captureC as StartListener
        val scope = this.captureD as CoroutineScope
        val snackbarHostState = this.captureE as SnackbarHostState
        // onNavigate is the success callback handed to AuthFlow.
        AuthFlow.handleAuthResult(task, context, auth.f, onNavigate, scope, snackbarHostState)
    }

    override fun then(task: Task<Any?>): Any? {
        val fetchHandler = this.captureA as s9.g_2
        val installationIdTask = this.captureB as Task<*>
        val tokenTask = this.captureC as Task<*>
        val date = this.captureD as Date
        val headers = this.captureE as HashMap<*, *>
        // The installation ID is checked first, so if both tasks failed, only the ID error is
        // reported.
        if (!installationIdTask.isSuccessful) {
            return Tasks.forException<Any?>(r9.c_2("Firebase Installations failed to get installation ID for fetch.", installationIdTask.exception))
        }
        if (!tokenTask.isSuccessful) {
            return Tasks.forException<Any?>(r9.c_2("Firebase Installations failed to get installation auth token for fetch.", tokenTask.exception))
        }
        val installationId = installationIdTask.result as String
        val token = (tokenTask.result as W8.a_2).a
        try {
            val response = fetchHandler.a(installationId, token, date, headers)
            // A nonzero response.a returns the response at once without touching storage; only
            // zero continues on to store response.b.
            if (response.a != 0) {
                return Tasks.forResult(response)
            }
            val storage = fetchHandler.e
            val config = response.b
            val executor = storage.a
            // The first two steps run on storage.a and the last on fetchHandler.c. A failure at
            // any step skips the onSuccessTask steps after it.
            return Tasks.call(executor, s9.c_2(0, storage, config)).onSuccessTask(executor, B9.a_2(16, storage, config))
                .onSuccessTask(fetchHandler.c, F4.c_2(response, 26))
        } catch (e: r9.d_2) {
            // Only r9.d_2 thrown by the fetch becomes a failed Task; other exceptions propagate
            // out of then.
            return Tasks.forException<Any?>(e)
        }
    }
}
