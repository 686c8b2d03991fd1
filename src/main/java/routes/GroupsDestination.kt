package routes

import kotlinx.serialization.Serializable

/** The group list route, opened from the home top bar's Groups chip. */
@Serializable
object GroupsDestination
