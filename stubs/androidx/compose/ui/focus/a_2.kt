package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Compose ui's FocusRequesterModifierKt: `a(m, requester)` is Modifier.focusRequester. */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
