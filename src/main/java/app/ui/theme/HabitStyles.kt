package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.ui.AppFonts
import habit.settings.ThemeMode

/** The font of the counter and tab texts. */
val appFontFamily get() = AppFonts.outfit

/** Text style of a habit's name in its row. */
@Composable
fun habitTextStyle(): TextStyle = TextStyle(fontSize = 16.sp, fontFamily = AppFonts.poppins)

/** Whether the chosen theme mode shows dark. */
@Composable
fun isDarkTheme(mode: ThemeMode): Boolean = when (mode) {
    ThemeMode.SYSTEM -> isSystemInDarkTheme()
    ThemeMode.LIGHT -> false
    ThemeMode.DARK -> true
}
