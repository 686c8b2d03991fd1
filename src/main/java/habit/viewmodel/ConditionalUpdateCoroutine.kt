package habit.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun BillingViewModel.removeRecordCoroutine(
    habitId: String,
    recordId: String,
    reportResult: Boolean,
){
    // The update always runs; its result message is emitted only when reportResult is true and dropped
    // otherwise.
    val onResult: (String) -> Unit = { message ->
        if (reportResult) {
            viewModelScope.launch {
                emitMessage(
                    message
                )
            }
        }
    }
    withContext(Dispatchers.IO) {
        sync.removeRecord(habitId, recordId, onResult)
    }
}
