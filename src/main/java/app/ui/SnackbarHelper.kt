/*
 * Launches a snackbar in the caller's scope and returns its Job at once.
 */
package app.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Shows a message in the screen's snackbar host without waiting for it. */
object SnackbarHelper {
    /**
     * showSnackbar suspends until the snackbar is dismissed; cancelling the returned Job or its
     * scope dismisses it early.
     */
    @JvmStatic
    fun showSnackbar(scope: CoroutineScope, hostState: SnackbarHostState, message: String): Job =
        scope.launch { hostState.showSnackbar(message) }
}
