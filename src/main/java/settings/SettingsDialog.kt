/*
 * Lists the settings screen's dialog states; only one is shown at a time.
 */
package settings

/** Which dialog or sheet the settings screen shows; Normal shows none. */
enum class SettingsDialog {
    Normal, Sort, EditUsername, Reminder, MoreApps, SignOut, DeleteAccountAndData, Paywall, HelpAndFeedback, UserGuide, ThemeMode
}
