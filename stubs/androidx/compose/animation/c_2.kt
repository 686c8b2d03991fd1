package androidx.compose.animation

import androidx.compose.ui.Modifier

/** animation's AnimationModifierKt: `a(m)` is animateContentSize(). */
object c_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
