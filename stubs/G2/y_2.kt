package G2

/** Navigation's NavDestination. */
typealias y_2 = androidx.navigation.NavDestination
