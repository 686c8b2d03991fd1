package C

/** Foundation's RowScope (the receiver of a button's content). */
typealias F0_2 = androidx.compose.foundation.layout.RowScope
