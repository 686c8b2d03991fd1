/*
 * Turns a flow of group messages into snackbars while collection of the flow continues.
 */
package app.ui.groups

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
/** Shows each group event in the snackbar, launched in [scope] so that collecting goes on while it shows. */
class GroupLoadBlock(val scope: CoroutineScope, val host: SnackbarHostState, val kind: Int) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // emit returns right after launching, so the upstream keeps flowing. Null values are
        // skipped, and snackbars launched together are shown one after another by
        // SnackbarHostState.
        if (value != null) scope.launch { host.showSnackbar(value) }
    }
}
