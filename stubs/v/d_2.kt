package v

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Compose animation-core's AnimationSpecKt: `r(duration, delay, easing, mask)` is tween(duration, delay, easing). */
object d_2 {
    /**
     * Only mask bit 4 is honoured, so tween's defaults of 300 ms duration and zero delay are never
     * substituted for masked arguments.
     */
    @JvmStatic
    fun <T> r(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, if (mask and 4 != 0) FastOutSlowInEasing else easing!!)
}
