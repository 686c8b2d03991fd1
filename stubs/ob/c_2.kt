package ob

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** A merged static holder: `d` is FontFamily(vararg fonts). */
object c_2 {
    @JvmStatic
    fun d(vararg fonts: Font): FontFamily = FontFamily(*fonts)
}
