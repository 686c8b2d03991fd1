package a1

import androidx.compose.ui.text.font.FontWeight

/** Compose's FontWeight; `w` is Medium. */
typealias H_2 = FontWeight

val FontWeight.Companion.w get() = Medium
