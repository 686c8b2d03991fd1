package app.navigation

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun runDelayedVisibilityJob(
    pendingSync: Boolean,
    saveInProgress: Boolean,
    isVisible: Ref.BooleanRef
) {
    // Hides at once. Otherwise it becomes visible only if not cancelled during the one-second
    // wait.
    if (!pendingSync || saveInProgress) {
        isVisible.element = false
        return
    }

    delay(1000)
    isVisible.element = true
}
