package habit.viewmodel

import com.revenuecat.purchases.PurchasesError

/**
 * Coroutine block used by [SubscriptionViewModel].
 */
internal class EmitErrorCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val error: PurchasesError,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // Collectors receive the error object itself; the success paths emit null instead.
        viewModel.eventChannel.emit(error)
        return
    }
}
