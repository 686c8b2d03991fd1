/*
 * Callable suspend action that emits its stored PurchasesError into the owner's event channel.
 */
package habit.viewmodel

import com.revenuecat.purchases.PurchasesError

internal class EmitErrorValue(
    private val owner: SubscriptionViewModel,
    private val error: PurchasesError,
) {
    suspend operator fun invoke() {
        owner.eventChannel.emit(error)
    }
}
