/*
 * Suspends until the non-null message is emitted on the events flow.
 */
package habit.viewmodel

internal suspend fun BillingViewModel.emitMessage(
    value: String
){
    this.eventsFlow.emit(
        value
    )
}
