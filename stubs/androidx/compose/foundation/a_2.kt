package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * foundation's BackgroundKt and ClickableKt: `c(m, color, shape)` is background(color, shape), the colour as its raw value;
 * `g(m, enabled, onClickLabel, onClick, mask)` is clickable with its `$default` mask.
 */
object a_2 {
    @JvmStatic
    fun g(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel, onClick = onClick)

    @JvmStatic
    fun c(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
