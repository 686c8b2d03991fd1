package routes

import kotlinx.serialization.Serializable

/** The sign-in route: the start route while nobody is signed in. */
@Serializable
object SignInDestination
