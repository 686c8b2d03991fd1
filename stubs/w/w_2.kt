package w

/** foundation's BorderStroke. */
typealias w_2 = androidx.compose.foundation.BorderStroke
