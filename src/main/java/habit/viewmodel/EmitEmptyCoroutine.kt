package habit.viewmodel

/**
 * Coroutine block used by [SubscriptionViewModel].
 */
internal class EmitEmptyCoroutine(
    private val viewModel: SubscriptionViewModel,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // Null means "no error": the success callbacks emit null, failures emit the
        // PurchasesError.
        viewModel.eventChannel.emit(null)
        return
    }
}
