/*
 * Picks a page index from K_2 state, with kind choosing between two rules.
 */
package pager

import I.K_2
import I.O_2
import a0.d0_2
import kotlin.math.abs
import kotlin.math.min

class TargetPageLambda(
    private val state: K_2,
    private val kind: Int
) : () -> Int {
    override fun invoke(): Int = when (kind) {
        0 -> if (state.k.a()) state.t.h() else state.j()

        else -> {
            val targetPage = state.s
            // A targetPage.h() of -1 falls through to the threshold check. The threshold is
            // min(state.q.U(O_2.a), state.m()/2) divided by state.m(). With state.m() = 1000, a
            // value of 400 gives 0.4, and 800 is capped to give 0.5.
            state.i(
                if (!state.k.a()) {
                    state.j()
                } else if (targetPage.h() != -1) {
                    targetPage.h()
                } else if (
                    abs((state.d.e as d0_2).h()) >=
                    abs(min(state.q.U(O_2.a), state.m() / 2f) / state.m())
                ) {
                    // Far enough past the threshold: move on in the last scroll direction.
                    if (state.F.value as Boolean) state.e + 1 else state.e
                } else {
                    state.j()
                }
            )
        }
    }
}
