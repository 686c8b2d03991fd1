/*
 * Calls state.w_3.a() and checks the offset fraction lies in -0.5..0.5. Then it passes
 * state.i(page) to state.s with a zero offset.
 */
package pager

import B.a_2
import I.d_2

internal suspend fun scrollToPageCoroutine(
    state: d_2,
    page: Int,
) {
    state.w_3.a()

    val pageOffsetFraction = 0.0
    if (!(-0.5 <= pageOffsetFraction) || !(pageOffsetFraction <= 0.5)) {
        a_2.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
    }

    state.s(state.i(page), 0f, true)
}
