package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.setBooleanSetting2(
    bool: Boolean,
) {
    // Same as setBooleanSetting but writes under the appLock key.
    repository.updateSetting(SettingKey.appLock, bool)
}
