package habit.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun BillingViewModel.conditionalUpdateCoroutine(
    id: String,
    cloudId: String,
    checked: Boolean,
){
    // The update always runs; its result message is emitted only when checked is true and dropped
    // otherwise.
    val onResult: (String) -> Unit = { message ->
        if (checked) {
            viewModelScope.launch {
                syncHandler(
                    message
                )
            }
        }
    }
    withContext(Dispatchers.IO) {
        sync.updateHabit(id, cloudId, onResult)
    }
}
