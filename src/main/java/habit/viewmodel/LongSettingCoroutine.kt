package habit.viewmodel

import settings.SettingKey

/**
 * Coroutine block used by [SubscriptionViewModel].
 */
internal class LongSettingCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val timestamp: Long,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        val settings = viewModel.repository
        // The timestamp is stored as given, with no range check, beside isPremium.
        settings.updateSetting(SettingKey.timestamp, timestamp)
        return
    }
}
