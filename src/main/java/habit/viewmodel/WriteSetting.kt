package habit.viewmodel

import settings.SettingKey

internal class WriteSetting(
    private val store: ActionViewModel,
    private val key: String,
) {
    /**
     * The string is stored as given; readEnum reads an unknown name back as Ascending.
     */
    suspend operator fun invoke() {
        store.repository.updateSetting(SettingKey.secondarySortDirection, key)
    }
}
