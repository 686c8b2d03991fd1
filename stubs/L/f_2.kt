package L

/** foundation's RoundedCornerShape. */
typealias f_2 = androidx.compose.foundation.shape.RoundedCornerShape
