/*
 * Provides the month grid's extra colours through a static composition local. Its default holds
 * wherever no provider is set.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colours of the month grid beyond the scheme: [accent] rings today, [muted] writes the days still to come. */
data class AppColors(val accent: Color, val muted: Color)

val LocalAppColors = staticCompositionLocalOf { AppColors(accent = Color(0xFF28638A), muted = Color(0xFF9E9E9E)) }
