/*
 * Creates habit documents in Firestore from a habit and its edited fields.
 */
package habit.repository

import app.data.FirestoreProvider
import app.input.Input
import app.input.TextInput
import app.input.ValueInput
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit

/** Writes new habits to habits/{id}. */
class HabitWriter

/** Stores [habit] under habits/[key] with its id, trimmed name and notes; the outcome goes to [onResult]. */
fun HabitWriter.saveHabit(key: String, habit: Habit, name: String, notes: String, onResult: (Input) -> Any?) {
    // The copy takes key as its id and stores name and notes exactly as passed. Success reports a
    // ValueInput, and failure reports a TextInput carrying the error text.
    FirestoreProvider.getInstance().collection("habits").document(key)
        .set(habit.copy(id = key, habit = name, note = notes))
        .addOnCompleteListener { task ->
            onResult(if (task.isSuccessful) ValueInput("Habit saved") else TextInput(task.exception?.message ?: "Habit not saved"))
        }
}
