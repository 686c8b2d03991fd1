package habit.viewmodel

/**
 * Coroutine block used by [DbOperationViewModel].
 */
internal class EmitKeyCoroutine(
    private val repository: DbOperationViewModel,
    private val key: String,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // The key is emitted unchanged on the same messages stream as the other emit blocks.
        repository.messages.emit(key)
        return
    }
}
