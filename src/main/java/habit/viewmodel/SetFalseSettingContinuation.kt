package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.setFalseSetting() {
    // Always writes false under resetSetting; callers cannot choose another value.
    repository.updateSetting(SettingKey.resetSetting, false)
}
