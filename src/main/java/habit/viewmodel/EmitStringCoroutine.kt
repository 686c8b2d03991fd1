package habit.viewmodel

/**
 * Coroutine block used by [DbOperationViewModel].
 */
internal class EmitStringCoroutine(
    private val repository: DbOperationViewModel,
    private val name: String,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // The name is emitted unchanged, so collectors of messages receive exactly this string.
        repository.messages.emit(name)
        return
    }
}
