package app.navigation

import kotlinx.serialization.Serializable

/** The habit details route: the habit's id (its records' collection), name and type name, as NavRouteLambda kind 2 reads them
 * and a card's HabitActionCallback sends them. */
@Serializable
data class DetailsRoute(val id: String?, val name: String, val type: String)
