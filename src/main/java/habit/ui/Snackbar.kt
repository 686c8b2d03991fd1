/*
 * A snackbar helper for screens whose host may be absent.
 */
package habit.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows [message] in [host] from this scope; with no host nothing shows. */
fun CoroutineScope.showSnackbar(host: SnackbarHostState?, message: String) {
    // launch returns at once, so callers never wait until the snackbar is dismissed.
    if (host != null) launch { host.showSnackbar(message) }
}
