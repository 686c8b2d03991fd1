package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.storeHapticFeedback(
    enabled: Boolean,
) {
    // Same as storeDynamicColor but writes under the hapticFeedback key.
    repository.updateSetting(SettingKey.hapticFeedback, enabled)
}
