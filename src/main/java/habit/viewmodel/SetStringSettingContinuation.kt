package habit.viewmodel

import settings.SettingKey

internal suspend fun ActionViewModel.setStringSetting(
    string: String,
) {
    // Writes the string under stringSetting and suspends until the repository returns.
    repository.updateSetting(SettingKey.stringSetting, string)
}
