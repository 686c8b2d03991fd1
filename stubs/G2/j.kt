package G2

import androidx.navigation.NavBackStackEntry

/** Navigation's NavBackStackEntry: `b` is its destination. */
typealias j = NavBackStackEntry

val NavBackStackEntry.b get() = destination
