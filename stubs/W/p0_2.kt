@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.CompositionLocal

/** Material3's ColorSchemeKt: `a` is LocalColorScheme. */
object p0_2 {
    @JvmField
    val a: CompositionLocal<ColorScheme> = LocalColorScheme
}
