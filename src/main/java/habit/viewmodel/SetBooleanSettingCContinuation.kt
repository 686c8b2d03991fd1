package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.setBooleanSetting3(
    bool: Boolean,
) {
    // Same as setBooleanSetting but writes under the hapticFeedback key.
    repository.updateSetting(SettingKey.hapticFeedback, bool)
}
