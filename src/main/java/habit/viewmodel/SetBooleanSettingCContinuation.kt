package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.setBooleanSetting3(
    bool: Boolean,
) {
    // Same as setBooleanSetting but writes under the booleanSetting3 key.
    repository.updateSetting(SettingKey.booleanSetting3, bool)
}
