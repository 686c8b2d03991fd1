package app.state

/** The settings the group and link-account screens read (their sort order), under the name they use. */
typealias AppState = settings.SettingsState
