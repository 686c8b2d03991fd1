package app.util

/** The sign-in screen's name for the settings state. */
typealias SettingsState = settings.SettingsState
