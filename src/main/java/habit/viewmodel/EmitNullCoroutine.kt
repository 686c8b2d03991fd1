package habit.viewmodel

/**
 * Coroutine block used by [SubscriptionViewModel].
 */
internal class EmitNullCoroutine(
    private val viewModel: SubscriptionViewModel,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // A null event is what the success paths emit, with no error attached.
        viewModel.eventChannel.emit(null)
        return
    }
}
