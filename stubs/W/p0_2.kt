@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR")

package W

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Color

/** Material3's ColorSchemeKt: `a` is LocalColorScheme, `e` is a colour-scheme token's value (the token by its ordinal), `d` the same from a given scheme. */
object p0_2 {
    @JvmField
    val a: CompositionLocal<ColorScheme> = LocalColorScheme

    @JvmStatic
    fun e(composer: Composer, token: Int): Long = composer.consume(LocalColorScheme).fromToken(ColorSchemeKeyTokens.entries[token]).value.toLong()

    @JvmStatic
    fun d(scheme: ColorScheme, token: Int): Long = scheme.fromToken(ColorSchemeKeyTokens.entries[token]).value.toLong()
}
