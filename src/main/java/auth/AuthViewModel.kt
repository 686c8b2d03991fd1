package auth

/** The settings screen's name for the account view model. */
typealias AuthViewModel = auth.viewmodel.AuthViewModel
