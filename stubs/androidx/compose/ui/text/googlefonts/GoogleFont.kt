// Stand-in for Compose's downloadable Google Fonts (ui-text-google-fonts, not served here): no font provider
// answers on this host, so such a font is never found and its family falls back to its bundled font.
package androidx.compose.ui.text.googlefonts

import android.content.Context
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

class GoogleFont(val name: String, val bestEffort: Boolean = true) {
    class Provider(val providerAuthority: String, val providerPackage: String, val certificates: Int)
}

@JvmOverloads
fun Font(googleFont: GoogleFont, fontProvider: GoogleFont.Provider, weight: FontWeight = FontWeight.W400): Font =
    GoogleFontStandIn(googleFont, fontProvider, weight)

private class GoogleFontStandIn(val googleFont: GoogleFont, val fontProvider: GoogleFont.Provider, override val weight: FontWeight) :
    AndroidFont(FontLoadingStrategy.OptionalLocal, Loader, FontVariation.Settings()) {
    override val style: FontStyle = FontStyle.Normal

    object Loader : AndroidFont.TypefaceLoader {
        /**
         * Always gives null, so nothing is fetched, whereas Compose's Google Fonts loader
         * downloads the named font through the provider.
         */
        override fun loadBlocking(context: Context, font: AndroidFont): android.graphics.Typeface? = null
        override suspend fun awaitLoad(context: Context, font: AndroidFont): android.graphics.Typeface? = null
    }
}
