package purchases

/** The name under which the settings screen takes the app's view model (UiActions.SettingsContent's appViewModel). */
typealias BillingManager = viewmodel.AppViewModel
