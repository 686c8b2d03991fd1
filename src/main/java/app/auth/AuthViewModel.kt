package app.auth

/** The sign-in screen's name for the account view model. */
typealias AuthViewModel = auth.viewmodel.AuthViewModel
