package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.setBooleanSetting(
    bool: Boolean,
) {
    // Writes the flag under dynamicColor and suspends until the repository returns.
    repository.updateSetting(SettingKey.dynamicColor, bool)
}
