package routes

import kotlinx.serialization.Serializable

/** The profile route: the paywall gate stays off while it is shown. */
@Serializable
object ProfileState
