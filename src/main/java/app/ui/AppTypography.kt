/*
 * Holds the app's fixed body size and a lookup of the theme's section-title style.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's text sizes. */
object AppTypography {
    /**
     * Only fontSize is set, so when merged into another style it changes the size and keeps the
     * rest; the style is built once, when the object loads.
     */
    val body = TextStyle(fontSize = 16.sp)

    /** A section title: the theme's titleMedium. */
    @JvmStatic
    fun titleStyle(composer: Composer): TextStyle = composer.lowered { MaterialTheme.typography.titleMedium }
}
