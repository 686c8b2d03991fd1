package habit.viewmodel

/**
 * Coroutine block used by [BillingViewModel].
 */
internal class EmitNameCoroutine(
    private val viewModel: BillingViewModel,
    private val message: String,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // The message goes out as is; collectors of messages decide how to show it.
        viewModel.eventsFlow.emit(message)
        return
    }
}
