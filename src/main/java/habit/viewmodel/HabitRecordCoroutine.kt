package habit.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BillingViewModel.habitRecordCoroutine(
    document: String,
    path: String,
    remove: Int
){
    withContext(Dispatchers.IO) {
        // The result callback is empty, so the outcome never reaches events.
        sync.updateRecord(document, path, remove) { }
    }
}
