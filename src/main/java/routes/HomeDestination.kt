package routes

import kotlinx.serialization.Serializable

/** The habit list, the start route of a signed-in user. */
@Serializable
object HomeDestination
