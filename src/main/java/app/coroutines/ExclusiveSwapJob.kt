package app.coroutines

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Installs a new token bound to the scope's job, cancels and awaits the previous one,
 * then runs [block] with the new token's value.
 */
suspend fun <R> exclusiveSwap(
    scope: CoroutineScope,
    tokenRef: AtomicReference<SwapToken?>,
    produceValue: (CoroutineScope) -> Any?,
    block: suspend (Any?) -> R
): R {
    val token = SwapToken(scope.coroutineContext.job, produceValue(scope))
    // Swapping before cancelling lets a concurrent caller see the newest token. Joining makes the
    // previous block finish before this one starts.
    val previous = tokenRef.getAndSet(token)
    if (previous != null) {
        previous.job.cancel()
        previous.job.join()
    }
    try {
        return block(token.value)
    } finally {
        // Clears only when no later call has replaced this token.
        tokenRef.compareAndSet(token, null)
    }
}
