package screens

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.lowered

/** A scaffold's snackbar slot: kind 1 (the link-account screen) shows the host's snackbars. */
class SnackbarHostContent(val hostState: SnackbarHostState, val kind: Int) : (a0.l_2, Int) -> Unit {
    override fun invoke(composer: a0.l_2, changed: Int) = composer.lowered { SnackbarHost(hostState) }
}
