/*
 * A one-shot writer that holds a theme mode name until invoked; nothing is stored before then.
 */
package habit.viewmodel

import settings.SettingKey

internal class WriteThemeMode(
    private val viewModel: ActionViewModel,
    private val value: String,
) {
    /**
     * The string is stored as given; an unknown name reads back as ThemeMode.SYSTEM.
     */
    suspend operator fun invoke() {
        viewModel.repository.updateSetting(SettingKey.themeMode, value)
    }
}
