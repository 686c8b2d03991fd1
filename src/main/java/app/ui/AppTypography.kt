package app.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's text sizes. */
object AppTypography {
    val body = TextStyle(fontSize = 16.sp)
}
