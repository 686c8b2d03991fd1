@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material3's TextKt: `b` is Text(text, modifier, color, fontSize, fontStyle, letterSpacing, textAlign, lineHeight,
 * overflow, softWrap, maxLines, minLines, onTextLayout, style) (R8 dropped fontWeight, fontFamily and textDecoration);
 * the `$default` mask keeps Text's full parameter positions, colours and units are raw values.
 */
object I4_2 {
    @JvmStatic
    @JvmName("b") // unmangled, for Java callers (HabitLabelContent)
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = composer.lowered {
        // fontWeight, fontFamily and textDecoration are always null here, so mask bits 32, 64 and
        // 256 are never read.
        Text(
            text!!,
            if (mask and 2 != 0) Modifier else modifier!!,
            if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
            if (mask and 8 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            if (mask and 16 != 0) null else fontStyle,
            null,
            null,
            if (mask and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
            null,
            if (mask and 512 != 0) null else textAlign,
            if (mask and 1024 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
            if (mask and 2048 != 0) TextOverflow.Clip else TextOverflow(overflow),
            if (mask and 4096 != 0) true else softWrap,
            if (mask and 8192 != 0) Int.MAX_VALUE else maxLines,
            if (mask and 16384 != 0) 1 else minLines,
            if (mask and 32768 != 0) null else onTextLayout,
            if (mask and 65536 != 0 || style == null) androidx.compose.material3.LocalTextStyle.current else style,
        )
    }

    /** Text(AnnotatedString, ...) with the same slots as `b` plus inlineContent; the mask keeps Text's full positions. */
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: Any?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Any?, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = composer.lowered {
        // fontWeight and inlineContent are taken but never passed on. Text gets no weight override
        // and an empty inline-content map, whatever mask bits 32 and 32768 say.
        Text(
            text,
            modifier = if (mask and 2 != 0) Modifier else modifier!!,
            color = if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 8 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            fontStyle = if (mask and 16 != 0) null else fontStyle,
            letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
            textAlign = if (mask and 512 != 0) null else textAlign,
            lineHeight = if (mask and 1024 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (mask and 2048 != 0) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = if (mask and 4096 != 0) true else softWrap,
            maxLines = if (mask and 8192 != 0) Int.MAX_VALUE else maxLines,
            minLines = if (mask and 16384 != 0) 1 else minLines,
            onTextLayout = if (mask and 65536 != 0 || onTextLayout == null) ({}) else onTextLayout,
            style = if (mask and 131072 != 0 || style == null) androidx.compose.material3.LocalTextStyle.current else style,
        )
    }
}
