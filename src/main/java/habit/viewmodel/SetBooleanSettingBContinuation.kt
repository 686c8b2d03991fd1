package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.setBooleanSetting2(
    bool: Boolean,
) {
    // Same as setBooleanSetting but writes under the booleanSetting2 key.
    repository.updateSetting(SettingKey.booleanSetting2, bool)
}
