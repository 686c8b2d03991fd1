package a0

/** Compose runtime's MutableState. */
typealias Z_2<T> = androidx.compose.runtime.MutableState<T>
