package app.settings

/** The reminder dialog's options, under the name the dialogs import them by. */
typealias SettingsOption = habit.settings.Reminder
