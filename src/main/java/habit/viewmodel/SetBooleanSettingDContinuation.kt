package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.setBooleanSetting4(
    bool: Boolean,
) {
    // Same as setBooleanSetting but writes under the markDoneSound key.
    repository.updateSetting(SettingKey.markDoneSound, bool)
}
