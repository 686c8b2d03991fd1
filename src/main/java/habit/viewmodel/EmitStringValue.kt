package habit.viewmodel

internal class EmitStringValue(
    private val owner: DbOperationViewModel,
    private val value: String,
) {
    /**
     * Forwards the string unchanged to the owner's event channel.
     */
    suspend operator fun invoke() {
        owner.eventChannel.emit(value)
    }
}
