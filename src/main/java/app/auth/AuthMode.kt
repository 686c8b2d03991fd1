package app.auth

/** What the email form or the Google button does: EmailAuthAction and signInCoroutine branch on this order. */
enum class AuthMode { CreateAccount, SignIn, LinkAccount }
