package t0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Compose graphics' SolidColor, built from a raw colour value. */
typealias U = SolidColor

fun U(color: Long): SolidColor = SolidColor(Color(color.toULong()))
