package habit.viewmodel

/**
 * Coroutine block used by [BillingViewModel].
 */
internal class EmitNameCoroutine(
    private val repository: BillingViewModel,
    private val name: String,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // The name goes out as is; collectors of messages decide how to show it.
        repository.eventsFlow.emit(name)
        return
    }
}
