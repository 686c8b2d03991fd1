/*
 * Updates a record's count through sync on the IO dispatcher, and the empty callback ignores the
 * outcome.
 */
package habit.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BillingViewModel.updateRecordCoroutine(
    habitId: String,
    recordId: String,
    count: Int
){
    withContext(Dispatchers.IO) {
        sync.updateRecord(habitId, recordId, count) { }
    }
}
