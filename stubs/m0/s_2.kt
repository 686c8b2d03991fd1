package m0

/** Compose ui's Modifier. */
typealias s_2 = androidx.compose.ui.Modifier
