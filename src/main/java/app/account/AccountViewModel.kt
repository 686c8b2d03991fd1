package app.account

/** The link-account screen's name for the account view model. */
typealias AccountViewModel = auth.viewmodel.AuthViewModel
