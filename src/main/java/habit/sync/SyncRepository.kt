package habit.sync

import app.data.CacheProvider
import com.welnevik.habit_tracker.shared.record.domain.model.Record

/** Day records of a habit at habits/{habitId}/data/{yyyy-MM-dd}. */
class SyncRepository {
    /** Removes the record [recordId] of habit [id] (the day is unmarked). */
    fun updateHabit(id: String, recordId: String, onResult: (String) -> Unit) {
        record(id, recordId).delete().addOnCompleteListener { task ->
            onResult(if (task.isSuccessful) "Record removed" else task.exception?.message ?: "Record not removed")
        }
    }

    /** Sets the count of record [path] of habit [document]. */
    fun updateRecord(document: String, path: String, count: Int, onResult: (String) -> Unit) {
        record(document, path).update(Record.COUNT_KEY, count).addOnCompleteListener { task ->
            onResult(if (task.isSuccessful) "Record updated" else task.exception?.message ?: "Record not updated")
        }
    }

    private fun record(habitId: String, recordId: String) =
        CacheProvider.getInstance().collection("habits").document(habitId).collection("data").document(recordId)
}
