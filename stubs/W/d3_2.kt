package W

/** Material3's SingleChoiceSegmentedButtonRowScope, the receiver of a segmented row's content. */
typealias d3_2 = androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
