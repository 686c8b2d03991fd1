/*
 * Resumes one suspended coroutine from either a Play services Task or an i_2 callback. onComplete
 * checks the exception first, then cancellation, then resumes with the result. The i_2 methods a
 * and onResult resume only while the continuation is still active.
 */
package tasks

import androidx.credentials.exceptions.GetCredentialException
import b2.i_2
import b2.r_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ContinuationTaskListener(private val continuation: CancellableContinuation<Any?>) : OnCompleteListener<Any?>,
    i_2<r_2, GetCredentialException> {
    override fun a(e: GetCredentialException) {
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }

    override fun onComplete(it: Task<Any?>) {
        // A canceled task with no exception cancels the continuation without a cause.
        val ex = it.exception
        if (ex != null) continuation.resumeWithException(ex) else if (it.isCanceled) continuation.cancel(
            null
        ) else continuation.resume(it.result)
    }

    override fun onResult(result: r_2) {
        if (continuation.isActive) continuation.resume(result)
    }
}
