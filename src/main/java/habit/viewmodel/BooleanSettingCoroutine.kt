package habit.viewmodel

import habit.settings.SettingKey

/**
 * Coroutine block used by [SubscriptionViewModel].
 */
internal class BooleanSettingCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val enabled: Boolean,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        val settings = viewModel.settings
        // The flag is stored under SUBSCRIPTION_FLAG; LongSettingCoroutine writes the matching
        // SUBSCRIPTION_TIME.
        settings.put(SettingKey.SUBSCRIPTION_FLAG, enabled)
        return
    }
}
