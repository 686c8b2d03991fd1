package routes

import kotlinx.serialization.Serializable

/** The account (link or create) route: the paywall gate stays off while it is shown. */
@Serializable
object AuthState
