package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.storeSortOrder(
    name: String,
) {
    // Writes the string under sortOrder and suspends until the repository returns.
    repository.updateSetting(SettingKey.sortOrder, name)
}
