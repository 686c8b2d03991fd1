package habit.viewmodel

import settings.SettingKey

internal class WriteSettingOther(
    private val store: ActionViewModel,
    private val key: String,
) {
    /**
     * The string is stored as given; an unknown name reads back as ThemeMode.SYSTEM.
     */
    suspend operator fun invoke() {
        store.repository.updateSetting(SettingKey.themeMode, key)
    }
}
