package habit.viewmodel

import settings.SettingKey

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
        val settings = viewModel.repository
        // The flag is stored under isPremium, which the settings flow reads; LongSettingCoroutine
        // writes the matching timestamp.
        settings.updateSetting(SettingKey.isPremium, enabled)
        return
    }
}
