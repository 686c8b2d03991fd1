/*
 * Hides the flag at once unless a sync is pending with no save running, and otherwise shows it
 * after one second. The class wraps this as a suspend block over a scope.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun runDelayedVisibilityJob(
    pendingSync: Boolean,
    saveInProgress: Boolean,
    isVisible: MutableState<Boolean>
) {
    if (!pendingSync || saveInProgress) {
        isVisible.value = false
        return
    }

    // If the coroutine is cancelled during this delay, the flag keeps its current value.
    delay(1000)
    isVisible.value = true
}

/** The paywall gate's effect: runDelayedVisibilityJob as the block that LaunchedEffect starts. */
class DelayedVisibilityJob(
    val pendingSync: Boolean,
    val saveInProgress: Boolean,
    val isVisible: MutableState<Boolean>,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runDelayedVisibilityJob(pendingSync, saveInProgress, isVisible)
}
