/*
 * Wraps a SnackbarHost as a composable slot lambda. invoke never reads kind; it always shows
 * hostState's snackbars.
 */
package screens

import androidx.compose.runtime.Composer
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.lowered

/** A scaffold's snackbar slot: kind 1 (the link-account screen) shows the host's snackbars. */
class SnackbarHostContent(val hostState: SnackbarHostState, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.lowered { SnackbarHost(hostState) }
}
