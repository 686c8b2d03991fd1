package a0

/** Compose runtime's CompositionLocalMap. */
typealias k0_2 = androidx.compose.runtime.CompositionLocalMap
