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
    private val repository: BillingViewModel,
    private val name: String,
    private val record: Record,
    private val isNew: Boolean,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        val current = record
        val vm = repository
        val onSaved = ConditionalEventHandler(isNew, vm, 0)

        // This suspends until RecordSaveTask finishes on the IO dispatcher, so the follow-up below
        // never starts before the save returns.
        withContext(Dispatchers.IO) {
            RecordSaveTask(name, current, onSaved).run()
        }

        val recordId = current.id
        // Launched, not awaited: run() returns while RecordSavedCoroutine may still be running in
        // viewModelScope.
        vm.viewModelScope.launch {
            RecordSavedCoroutine(vm, name, recordId).run()
        }
        return
    }
}
