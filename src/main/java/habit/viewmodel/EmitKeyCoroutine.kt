package habit.viewmodel

/**
 * Coroutine block used by [BillingViewModel].
 */
internal class EmitKeyCoroutine(
    private val viewModel: BillingViewModel,
    private val key: String,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // The key is emitted unchanged on the same messages stream as the other emit blocks.
        viewModel.eventsFlow.emit(key)
        return
    }
}
