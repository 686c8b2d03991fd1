package t0

/** Compose graphics' Shape. */
typealias M_2 = androidx.compose.ui.graphics.Shape
