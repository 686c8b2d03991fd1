package habit.viewmodel

/**
 * Coroutine block used by [BillingViewModel].
 */
internal class EmitStringCoroutine(
    private val viewModel: BillingViewModel,
    private val message: String,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // The message is emitted unchanged, so collectors of messages receive exactly this string.
        viewModel.eventsFlow.emit(message)
        return
    }
}
