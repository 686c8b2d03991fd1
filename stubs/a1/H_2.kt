package a1

import androidx.compose.ui.text.font.FontWeight


val FontWeight.Companion.w get() = Medium

/** `x` is SemiBold, the field between Medium `w` and Bold `y`. */
val FontWeight.Companion.x get() = SemiBold

/** `y` is Bold (the field after SemiBold, which follows Medium `w`). */
val FontWeight.Companion.y get() = Bold
/** `z` is ExtraBold, the field after Bold `y`. */
val FontWeight.Companion.z get() = ExtraBold
