package app.settings

import androidx.compose.runtime.MutableState
import habit.viewmodel.SubscriptionViewModel
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's events into [state]; the collection never completes. */
fun DrawerStateCollector(
    stateHolder: SubscriptionViewModel,
    state: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    stateHolder.eventFlow.collect { state.value = it as String? }
}
