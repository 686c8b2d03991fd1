package app.settings

import androidx.compose.runtime.MutableState
import habit.viewmodel.SubscriptionViewModel
import kotlinx.coroutines.CoroutineScope

/** Collects the subscription errors (null clears them) into [errorState]; the collection never completes. */
fun SubscriptionErrorCollector(
    subscriptionViewModel: SubscriptionViewModel,
    errorState: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    subscriptionViewModel.eventFlow.collect { errorState.value = it as String? }
}
