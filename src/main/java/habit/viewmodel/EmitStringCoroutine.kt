package habit.viewmodel

/**
 * Coroutine block used by [BillingViewModel].
 */
internal class EmitStringCoroutine(
    private val repository: BillingViewModel,
    private val name: String,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // The name is emitted unchanged, so collectors of messages receive exactly this string.
        repository.eventsFlow.emit(name)
        return
    }
}
