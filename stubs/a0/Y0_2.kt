package a0

/** Compose runtime's CompositionLocal (what consume reads); the code names it without its type argument. */
typealias Y0_2 = androidx.compose.runtime.CompositionLocal<*>
