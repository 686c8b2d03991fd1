@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit


/** TextStyle(color, fontSize, fontWeight, fontFamily) with its `$default` mask (the other slots are left default). */
fun K_2(color: Long, fontSize: Long, weight: FontWeight?, family: FontFamily?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
    TextStyle.Default.a(color, fontSize, weight, family, letterSpacing, lineHeight, null, mask)

/** TextStyle.copy(color, fontSize, fontWeight, fontFamily) with its `$default` mask. */
fun TextStyle.Companion.a(style: TextStyle, color: Long, fontSize: Long, weight: FontWeight?, family: FontFamily?, letterSpacing: Long, lineHeight: Long, other: Any?, mask: Int): TextStyle =
    style.a(color, fontSize, weight, family, letterSpacing, lineHeight, other, mask)

/**
 * letterSpacing, lineHeight and other are never applied, whatever the mask holds, whereas
 * TextStyle.copy sets each value it is given.
 */
private fun TextStyle.a(color: Long, fontSize: Long, weight: FontWeight?, family: FontFamily?, letterSpacing: Long, lineHeight: Long, other: Any?, mask: Int): TextStyle =
    copy(
        color = if (mask and 1 != 0) this.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) this.fontSize else TextUnit(fontSize),
        fontWeight = if (mask and 4 != 0) this.fontWeight else weight,
        fontFamily = if (mask and 32 != 0) this.fontFamily else family,
    )

/** The same copy with the colour read from a ColorScheme (a Color, not its raw value). */
fun TextStyle.Companion.a(style: TextStyle, color: Color, fontSize: Long, weight: FontWeight?, family: FontFamily?, letterSpacing: Long, lineHeight: Long, other: Any?, mask: Int): TextStyle =
    style.a(color.value.toLong(), fontSize, weight, family, letterSpacing, lineHeight, other, mask)
