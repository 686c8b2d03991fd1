/*
 * Two suspend lambdas, each showing one fixed message on the given host. showSnackbar suspends
 * until the snackbar is dismissed, so a launched action finishes only then.
 */
package snackbar

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The snackbar launched before an action that needs the network, when the device is online. */
class SnackbarOnlineAction(val snackbarHostState: SnackbarHostState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shown first; the network action it precedes goes on afterwards.
        snackbarHostState.showSnackbar("Connecting…")
    }
}

/** The snackbar launched instead of an action that needs the network, when the device is offline. */
class SnackbarOfflineAction(val snackbarHostState: SnackbarHostState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This message takes the action's place rather than coming before it.
        snackbarHostState.showSnackbar("No internet connection")
    }
}
