package C

/** Foundation's FlowRowScope, as the code casts it (a RowScope). */
typealias a0_2 = androidx.compose.foundation.layout.RowScope
