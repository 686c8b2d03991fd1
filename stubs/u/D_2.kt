package u

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Compose animation's EnterExitTransitionKt: `e(spec, mask)` is fadeIn(spec), `f(spec)` fadeOut(spec). */
object D_2 {
    /**
     * The mask is ignored, so the given spec is always used and never fadeIn's default spring.
     */
    @JvmStatic
    fun e(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(animationSpec)

}
