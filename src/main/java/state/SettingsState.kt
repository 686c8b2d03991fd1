package state

/** The name under which the settings screen imports the settings. */
typealias SettingsState = settings.SettingsState
