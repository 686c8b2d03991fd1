/*
 * Both members forward to the same flow and its collect.
 */
package Aa

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** kotlinx.coroutines' read-only shared flow: `a` is the flow it wraps, `a(collector, continuation)` its collect. */
val <T> SharedFlow<T>.a: SharedFlow<T> get() = this

@Suppress("UNCHECKED_CAST")
fun <T> SharedFlow<T>.a(collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
