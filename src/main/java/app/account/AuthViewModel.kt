package app.account

/** The account view model, under the name the settings route takes it (UiActions.SettingsContent). */
typealias AuthViewModel = auth.viewmodel.AuthViewModel
