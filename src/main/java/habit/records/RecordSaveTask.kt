/*
 * Saves one day record into its habit's data subcollection in Firestore.
 */
package habit.records

import app.data.FirestoreProvider
import app.input.Input
import app.input.TextInput
import app.input.ValueInput
import com.welnevik.habit_tracker.shared.record.domain.model.Record

/** Writes a day record to habits/{habitId}/data/{record.id}; the outcome goes to [onSaved]. */
class RecordSaveTask(
    private val habitId: String,
    private val record: Record,
    private val onSaved: (Input) -> Any?,
) {
    fun run() {
        // The record's own id names the document, so saving the same record again replaces it.
        // Success reports a ValueInput, and failure reports a TextInput.
        FirestoreProvider.getInstance().collection("habits").document(habitId).collection("data").document(record.id)
            .set(record)
            .addOnCompleteListener { task ->
                onSaved(if (task.isSuccessful) ValueInput("Record saved") else TextInput(task.exception?.message ?: "Record not saved"))
            }
    }
}
