package snackbar

/** The state the account screen remembers on its first composition; nothing reads it. */
class AuthScreenState
