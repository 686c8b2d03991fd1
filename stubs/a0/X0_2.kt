package a0

/** Compose runtime's State. */
typealias X0_2<T> = androidx.compose.runtime.State<T>
