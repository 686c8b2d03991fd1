package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.setBooleanSetting4(
    bool: Boolean,
) {
    // Same as setBooleanSetting but writes under the booleanSetting4 key.
    repository.updateSetting(SettingKey.booleanSetting4, bool)
}
