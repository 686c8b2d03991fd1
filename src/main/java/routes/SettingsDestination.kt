package routes

import kotlinx.serialization.Serializable

/** The settings route. */
@Serializable
object SettingsDestination
