/*
 * Callable suspend action that emits its stored string into the owner's eventsFlow.
 */
package habit.viewmodel

internal class EmitStringValue(
    private val owner: BillingViewModel,
    private val value: String,
) {
    suspend operator fun invoke() {
        owner.eventsFlow.emit(value)
    }
}
