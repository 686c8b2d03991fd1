package app.navigation

/** The app's NavHostController, under the name the group and settings route contents take it. */
typealias AppNavigator = androidx.navigation.NavHostController
