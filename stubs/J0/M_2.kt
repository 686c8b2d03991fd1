package J0

/** Compose ui's MeasurePolicy. */
typealias M_2 = androidx.compose.ui.layout.MeasurePolicy
