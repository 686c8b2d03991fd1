package habit.viewmodel

import habit.settings.SettingKey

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
        val settings = viewModel.settings
        // The timestamp is stored as given, with no range check, beside SUBSCRIPTION_FLAG.
        settings.put(SettingKey.SUBSCRIPTION_TIME, timestamp)
        return
    }
}
