package habit.viewmodel

/**
 * Coroutine block used by [BillingViewModel].
 */
internal class EmitTextCoroutine(
    private val repository: BillingViewModel,
    private val name: String,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // The text is emitted as given and is not formatted or checked here.
        repository.eventsFlow.emit(name)
        return
    }
}
