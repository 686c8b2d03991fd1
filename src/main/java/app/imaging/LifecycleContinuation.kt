/*
 * Continuation state for a suspend call: owner, job state, the last result and a label.
 * invokeSuspend stores the result, sets the label's sign bit and calls na.a_2.j with itself.
 */
package app.imaging

import androidx.lifecycle.p_2
import kotlin.jvm.internal.y_2

class LifecycleContinuation(completion: aa.c_2?) : ca.c_2(completion) {
    @JvmField var owner: p_2? = null
    @JvmField var jobState: y_2? = null

    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return na.a_2.j(null, this)
    }
}
