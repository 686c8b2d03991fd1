/*
 * Centralises the app's text styles and its dark-mode decision. The styles differ only in size,
 * weight and which AppFonts family they use, and isDarkTheme turns the stored ThemeMode into a
 * Boolean.
 */
package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.AppFonts
import habit.settings.ThemeMode

/** The font of the counter and tab texts. */
val appFontFamily get() = AppFonts.outfit

/** Text style of a habit's name in its row and on its card (read outside composition too: the card's lowered title). */
fun habitTextStyle(): TextStyle = TextStyle(fontSize = 16.sp, fontFamily = AppFonts.poppins)

/** Whether the chosen theme mode shows dark. */
@Composable
fun isDarkTheme(mode: ThemeMode): Boolean = when (mode) {
    // Only SYSTEM depends on the device; LIGHT and DARK ignore the system setting entirely.
    ThemeMode.SYSTEM -> isSystemInDarkTheme()
    ThemeMode.LIGHT -> false
    ThemeMode.DARK -> true
}

/** Text style of the name on the profile card. */
@Composable
fun nameTextStyle(): TextStyle = TextStyle(fontFamily = AppFonts.poppins, fontWeight = FontWeight.Medium)

/** Text style of the line under the name on the profile card (the email). */
@Composable
fun descriptionTextStyle(): TextStyle = TextStyle(fontSize = 13.sp, fontFamily = AppFonts.outfit)
