package habit.viewmodel

/**
 * Coroutine block used by [DbOperationViewModel].
 */
internal class EmitTextCoroutine(
    private val repository: DbOperationViewModel,
    private val name: String,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // The text is emitted as given and is not formatted or checked here.
        repository.messages.emit(name)
        return
    }
}
