package a1

import androidx.compose.ui.text.font.FontFamily

/** Compose's FontFamily. */
typealias y_2 = FontFamily
