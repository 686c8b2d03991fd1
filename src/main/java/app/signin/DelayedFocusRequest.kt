/*
 * Wraps one FocusRequester as a suspending function of a CoroutineScope, so it can be passed to a
 * coroutine launcher; the scope argument is never read.
 */
package app.signin

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusRequester
import r0.b
import xa.D_2

/**
 * Waits 200 ms, then requests focus for [focusRequester] ([FocusRequester.b]).
 */
class DelayedFocusRequest(val focusRequester: FocusRequester) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This wait suspends. If the scope is cancelled here, the call below is skipped.
        D_2.k(200L)
        FocusRequester.b(focusRequester)
    }
}
