package G2

/** navigation-compose's NavHostController. */
typealias E_2 = androidx.navigation.NavHostController
