/*
 * Provides the month grid's two text styles through a static composition local. Both use the app's
 * Poppins family, at 14 sp for the body and 10 sp for the label.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.ui.AppFonts

/** Text styles of the month grid: [body] for the day number, [label] for its count. */
data class AppTypography(val body: TextStyle, val label: TextStyle)

val LocalAppTypography = staticCompositionLocalOf {
    AppTypography(TextStyle(fontFamily = AppFonts.poppins, fontSize = 14.sp), TextStyle(fontFamily = AppFonts.poppins, fontSize = 10.sp))
}
