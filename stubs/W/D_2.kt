package W

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.graphics.Color

/** Material3's ButtonDefaults: `a` is ContentPadding and buttonColors(4 colours, raw values). */
object D_2 {
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding

    @JvmStatic
    @Composable
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
        ButtonDefaults.buttonColors(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))

    /** buttonColors from lowered Kotlin, with its `$default` mask (bits 2 and 3: the disabled colours). */
    @JvmStatic
    @JvmName("aLowered")
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, mask: Int): ButtonColors =
        composer.lowered {
            val defaults = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                if (mask and 1 != 0) defaults.containerColor else Color(containerColor.toULong()),
                if (mask and 2 != 0) defaults.contentColor else Color(contentColor.toULong()),
                if (mask and 4 != 0) defaults.disabledContainerColor else Color(disabledContainerColor.toULong()),
                if (mask and 8 != 0) defaults.disabledContentColor else Color(disabledContentColor.toULong()),
            )
        }

    @JvmStatic
    @Composable
    fun textButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
        ButtonDefaults.textButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))
}
