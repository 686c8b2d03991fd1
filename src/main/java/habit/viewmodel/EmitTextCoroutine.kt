package habit.viewmodel

/**
 * Coroutine block used by [BillingViewModel].
 */
internal class EmitTextCoroutine(
    private val viewModel: BillingViewModel,
    private val message: String,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // The text is emitted as given and is not formatted or checked here.
        viewModel.eventsFlow.emit(message)
        return
    }
}
