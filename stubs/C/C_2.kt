package C

/** Foundation's ColumnScope. */
typealias C_2 = androidx.compose.foundation.layout.ColumnScope
