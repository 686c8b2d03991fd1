/*
 * Forwards to state.r with p0_2.Default and a new s0_2(2, null).
 */
package pager

import I.d_2
import w.p0_2
import y.s0_2

internal suspend fun scrollToDefaultCoroutine(
    state: d_2,
) {
    state.r(p0_2.Default, s0_2(2, null))
}
