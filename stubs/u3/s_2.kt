package u3

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** A merged static holder: `H` is Font(resId, weight, style) with its `$default` mask. */
object s_2 {
    @JvmStatic
    fun H(resId: Int, weight: FontWeight?, style: Int, mask: Int): Font =
        Font(resId, if (mask and 2 != 0) FontWeight.Normal else weight!!, if (mask and 4 != 0) FontStyle.Normal else FontStyle(style))
}
