/*
 * Starts a habit listener in the sync repository on the IO dispatcher, using the ViewModel's
 * listenOptions. Each message it reports is emitted as an event from a new viewModelScope
 * coroutine.
 */
package habit.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun BillingViewModel.snapshotListenerCoroutine(
    cloudId: String,
    habitId: String
){
    val options = listenOptions
    val onResult: (String) -> Unit = { message ->
        viewModelScope.launch {
            emitEvent(
                message
            )
        }
    }
    withContext(Dispatchers.IO) {
        sync.listenHabit(cloudId, habitId, options, onResult)
    }
}
