package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.storeDynamicColor(
    enabled: Boolean,
) {
    // Writes the flag under dynamicColor and suspends until the repository returns.
    repository.updateSetting(SettingKey.dynamicColor, enabled)
}
