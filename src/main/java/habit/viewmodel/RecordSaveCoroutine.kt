/*
 * Saves one record of a habit on the IO dispatcher, then starts RecordSavedCoroutine with that
 * record's id.
 */
package habit.viewmodel

import androidx.lifecycle.viewModelScope
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import habit.records.RecordSaveTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine block used by [BillingViewModel].
 */
internal class RecordSaveCoroutine(
    private val viewModel: BillingViewModel,
    private val habitId: String,
    private val record: Record,
    private val reportResult: Boolean,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // reportResult and event kind 0 go into the save task's callback.
        val onSaved = ConditionalEventHandler(reportResult, viewModel, 0)

        // withContext suspends run until the save task returns.
        withContext(Dispatchers.IO) {
            RecordSaveTask(habitId, record, onSaved).run()
        }

        val recordId = record.id
        // The follow-up is launched rather than awaited, so run returns without waiting for it.
        viewModel.viewModelScope.launch {
            RecordSavedCoroutine(viewModel, habitId, recordId).run()
        }
        return
    }
}
