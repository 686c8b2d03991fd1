/*
 * Suspends until the nullable id or message is emitted on events.
 */
package habit.viewmodel

internal suspend fun BillingViewModel.emitEvent(
    id: String?
){
    this.eventsFlow
        .emit(
            id
        )
}
