/*
 * Animates a pager scroll toward targetPage on t0_2 with the given animationSpec, first jumping
 * through cache.f when the target is far outside the current range. It then runs d_2.e from 0 to
 * the target offset, sharing previousValue with the w_2 block.
 */
package pager

import C.j
import C.w_2
import E.y_2
import I.K_2
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import v.d_2
import v.l_2
import y.t0_2

internal suspend fun t0_2.flingAnimationCoroutine(
    state: K_2,
    targetPage: Int,
    pageOffsetFraction: Float,
    animationSpec: l_2<Float>
) {
    val cache = y_2(this, state, 2)
    j(state, 5).invoke(cache, targetPage)
    val isForward = targetPage > state.e
    // Counts indices from state.e through cache.e() inclusive; for example, state.e = 2 and
    // cache.e() = 4 give 3.
    val visibleItems = cache.e() - state.e + 1
    val minDistance = 3
    val distance = abs(targetPage - state.e)
    // Jump closer to the target first when it lies outside the visible items and is far away.
    if (
        (isForward && targetPage > cache.e() ||
                !isForward && targetPage < state.e) &&
        distance >= minDistance
    ) {
        // The jump lands visibleItems short of the target and never goes past state.e. With
        // state.e = 2, 3 visible items and target 10, a forward jump gives 7. Going backward from
        // state.e = 10 to target 1 gives 4.
        val requestIndex = when {
            isForward -> {
                val offsetSnapIndex = targetPage - visibleItems
                if (offsetSnapIndex < state.e) state.e else offsetSnapIndex
            }

            else -> {
                val offsetSnapIndex = targetPage + visibleItems
                if (offsetSnapIndex > state.e) state.e else offsetSnapIndex
            }
        }
        cache.f(requestIndex)
    }
    val targetOffset = cache.b(targetPage) + pageOffsetFraction
    val previousValue = Ref.FloatRef()
    d_2.e(
        initialValue = 0f,
        targetValue = targetOffset,
        animationSpec = animationSpec,
        block = w_2(6, previousValue, cache)
    )
}
