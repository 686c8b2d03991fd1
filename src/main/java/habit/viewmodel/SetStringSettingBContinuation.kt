package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.setStringSetting2(
    key: String?,
) {
    // A null key is passed to the repository unchanged, not skipped.
    repository.updateSetting(
        SettingKey.reminder,
        key,
    )
}
