package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.setBooleanSetting(
    bool: Boolean,
) {
    // Writes the flag under booleanSetting and suspends until the repository returns.
    repository.updateSetting(SettingKey.booleanSetting, bool)
}
