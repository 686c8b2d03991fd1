/*
 * Feeds the repository's settings flow, wrapped in IndexedFlow with mode 0, to BooleanStateLambda.
 * collectLatest cancels an unfinished handler when a newer value arrives.
 */
package habit.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ObserveFlowLambda(
    private val owner: SubscriptionViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        IndexedFlow(owner.repository.settingsFlow, 0).collectLatest(BooleanStateLambda(owner, null) as suspend (Any?) -> Unit)
    }
}
