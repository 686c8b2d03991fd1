/*
 * Holds two callbacks over one K_2 state, chosen by kind. Kind 0 runs layoutScope.a(state.e) and
 * then restores the earlier snapshot. Other kinds consume a scroll delta. They round it to whole
 * pixels and clamp the offset to state.h..state.g. Then they either shift the current layout
 * result in place or store an offset fraction.
 */
package pager

import G.F_2
import G.L_2
import I.K_2
import I.z_2
import L0.I_2
import a0.d0_2
import k0.r_2
import kotlin.math.abs
import kotlin.math.roundToLong
import util.UiHelpers

class ScrollDeltaLambda(
    private val state: K_2,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(
        p1: Any?,
    ): Any? = when (kind) {
        0 -> {
            val layoutScope = p1 as L_2
            val snapshot = r_2.c()
            val readObserver = snapshot?.e()
            val previousSnapshot = r_2.d(snapshot)
            try {
                layoutScope.a(state.e)
            } finally {
                // Restore the snapshot that was current before the call.
                r_2.f(snapshot, previousSnapshot, readObserver)
            }
            Unit
        }

        else -> {
            var delta = (p1 as Number).toFloat()
            val previousOffset = UiHelpers.absoluteScrollOffset(state)
            // The sub-pixel remainder carries over in state.i: a remainder of 0.3 plus a delta of
            // 1.4 gives 1.7, which applies 2 and leaves -0.3.
            val accumulated = state.i + delta
            val toApply = accumulated.roundToLong()
            state.i = accumulated - toApply
            // Deltas under 0.0001 in magnitude change nothing and are returned as is.
            if (!(abs(delta) < 0.0001f)) {
                val absolutePixelOffset = previousOffset + toApply
                val coercedOffset = absolutePixelOffset.coerceIn(state.h, state.g)
                // With offset 95, step 10 and bounds 0..100, the clamp gives 100. Consumed is then
                // 5, and 5 is returned instead of the delta.
                val overScrollConsumed = absolutePixelOffset != coercedOffset
                val consumed = coercedOffset - previousOffset
                val consumedFloat = consumed.toFloat()
                state.j = consumedFloat
                if (abs(consumed) != 0L) {
                    state.F.value = consumedFloat > 0f
                    state.G_3.value = consumedFloat < 0f
                }

                val layoutResult = state.p.value as z_2
                val consumedInt = consumed.toInt()
                var newResult = layoutResult.a(-consumedInt)
                // Both the current result and any stored state.b must accept the shift; if the
                // stored one fails, the in-place path is dropped.
                if (newResult != null) {
                    val previousResult = state.b
                    if (previousResult != null) {
                        val adjusted = previousResult.a(-consumedInt)
                        if (adjusted != null) {
                            state.b = adjusted
                        } else {
                            newResult = null
                        }
                    }
                }
                if (newResult != null) {
                    state.h(newResult, state.a, true)
                    F_2.n(state.B_3)
                } else {
                    // Without a reusable result, store the offset fraction and request a new layout.
                    val position = state.d
                    val positionState = position.c as K_2
                    val offsetState = position.e as d0_2
                    val fraction =
                        if (positionState.n() != 0) consumedInt.toFloat() / positionState.n() else 0f
                    offsetState.i(offsetState.h() + fraction)
                    (state.x.value as I_2?)?.l()
                }
                delta = if (overScrollConsumed) consumed.toFloat() else delta
            }
            delta
        }
    }
}
