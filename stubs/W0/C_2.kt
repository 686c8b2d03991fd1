@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/**
 * Compose's SpanStyle(color, fontSize, ..., fontFamily, ...) with its `$default` mask; the code sets only colour (bit 1),
 * size (bit 2) and family (bit 32), the other slots stay default. Fields: `b` fontSize (raw), `f` fontFamily.
 */
fun C_2(
    color: Long, fontSize: Long, weight: Any?, fontStyle: Any?, synthesis: Any?, family: FontFamily?, features: String?,
    letterSpacing: Long, shift: Any?, transform: Any?, locales: Any?, background: Long, decoration: Any?, shadow: Any?, mask: Int,
): SpanStyle = SpanStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
    fontFamily = if (mask and 32 != 0) null else family,
)

val TextStyle.a: SpanStyle get() = toSpanStyle()
val SpanStyle.b: Long get() = fontSize.packedValue
