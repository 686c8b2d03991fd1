package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.storeMarkDoneSound(
    enabled: Boolean,
) {
    // Same as storeDynamicColor but writes under the markDoneSound key.
    repository.updateSetting(SettingKey.markDoneSound, enabled)
}
