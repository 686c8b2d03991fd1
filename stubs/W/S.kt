package W

/** Material3's ChipColors. */
typealias S = androidx.compose.material3.ChipColors
