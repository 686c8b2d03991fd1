@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal

/** Material3's TypographyKt: `a` is LocalTypography. */
object q5_2 {
    @JvmField
    val a: CompositionLocal<Typography> = LocalTypography
}
