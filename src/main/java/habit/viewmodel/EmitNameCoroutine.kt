package habit.viewmodel

/**
 * Coroutine block used by [DbOperationViewModel].
 */
internal class EmitNameCoroutine(
    private val repository: DbOperationViewModel,
    private val name: String,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // The name goes out as is; collectors of messages decide how to show it.
        repository.messages.emit(name)
        return
    }
}
