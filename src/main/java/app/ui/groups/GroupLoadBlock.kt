package app.ui.groups

import W.G3_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import xa.B_2

/** Shows each group event in the snackbar, launched in [scope] so that collecting goes on while it shows. */
class GroupLoadBlock(val scope: B_2, val host: G3_2, val kind: Int) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) scope.launch { host.showSnackbar(value) }
    }
}
