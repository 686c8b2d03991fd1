package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.storeReminder(
    name: String?,
) {
    // A null name is passed to the repository unchanged, not skipped.
    repository.updateSetting(
        SettingKey.reminder,
        name,
    )
}
