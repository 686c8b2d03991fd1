package authentication

/** The name under which AppHelpers.AuthRoute resolves the account view model. */
typealias AuthViewModel = auth.viewmodel.AuthViewModel
