package app.settings

/** The app's settings, under the name the screens import them by. */
typealias SettingsState = settings.SettingsState
