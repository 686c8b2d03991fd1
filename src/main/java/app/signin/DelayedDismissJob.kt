package app.signin

import r0.b
import r0.o_2
import xa.B_2
import xa.D_2

/**
 * Waits 200 ms, then calls [o_2.b] with [sheetState].
 */
class DelayedDismissJob(val sheetState: o_2) : suspend (B_2) -> Unit {

    override suspend fun invoke(scope: B_2) {
        // This wait suspends. If the scope is cancelled here, the call below is skipped.
        D_2.k(200L)
        o_2.b(sheetState)
    }
}
