/*
 * Deletes or updates a single day record of a habit in Firestore and reports the outcome as a
 * message string. Both calls resolve the document through the private record helper, register a
 * completion listener and return at once. onResult runs later with a fixed message on success, or
 * with the exception's message on failure, or a fallback when the exception has none.
 */
package habit.sync

import app.data.FirestoreProvider
import com.welnevik.habit_tracker.shared.record.domain.model.Record

/** Day records of a habit at habits/{habitId}/data/{yyyy-MM-dd}. */
class SyncRepository {
    /** Removes the record [recordId] of habit [habitId] (the day is unmarked). */
    fun removeRecord(habitId: String, recordId: String, onResult: (String) -> Unit) {
        // In Firestore, deleting a document that does not exist still succeeds, so the success
        // message is reported in that case too.
        record(habitId, recordId).delete().addOnCompleteListener { task ->
            onResult(if (task.isSuccessful) "Record removed" else task.exception?.message ?: "Record not removed")
        }
    }

    /** Sets the count of record [recordId] of habit [habitId]. */
    fun updateRecord(habitId: String, recordId: String, count: Int, onResult: (String) -> Unit) {
        // In Firestore, update fails on a missing document, so updating an unmarked day reports
        // the failure text.
        record(habitId, recordId).update(Record.COUNT_KEY, count).addOnCompleteListener { task ->
            onResult(if (task.isSuccessful) "Record updated" else task.exception?.message ?: "Record not updated")
        }
    }

    /**
     * The path is built afresh on each call; nothing is cached.
     */
    private fun record(habitId: String, recordId: String) =
        FirestoreProvider.getInstance().collection("habits").document(habitId).collection("data").document(recordId)
}
