package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.storeAppLock(
    enabled: Boolean,
) {
    // Same as storeDynamicColor but writes under the appLock key.
    repository.updateSetting(SettingKey.appLock, enabled)
}
