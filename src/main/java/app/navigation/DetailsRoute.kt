package app.navigation

import kotlinx.serialization.Serializable

/** A habit's details route: its id, name and type name. */
@Serializable
data class DetailsRoute(val id: String?, val name: String, val type: String)
