/*
 * Passes a completed task and the stored callback to the handler's two-argument invoke. Every kind
 * branch makes that same call, so kind changes nothing.
 */
package app.auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ResultDispatchListener<T>(val handler: ComposeScreenContent, val callback: () -> Unit, val kind: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (this.kind) {
            0 -> this.handler.invoke(task, this.callback)
            1 -> this.handler.invoke(task, this.callback)
            else -> this.handler.invoke(task, this.callback)
        }
    }
}
