package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.hideUserGuide() {
    // Always writes false under showUserGuide; callers cannot choose another value.
    repository.updateSetting(SettingKey.showUserGuide, false)
}
