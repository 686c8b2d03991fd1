package routes

import kotlinx.serialization.Serializable

/** The sign-in screen as a new user sees it (SignInScreen's isNewUser): the email form creates the account. */
@Serializable
object CreateAccountDestination
