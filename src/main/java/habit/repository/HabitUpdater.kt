/*
 * Updates existing habits in Firestore, either through HabitUpdateLauncher with start and result
 * callbacks or directly by document id.
 */
package habit.repository

import android.content.Context
import app.data.FirestoreProvider
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.notification.HabitNotifier
import habit.sync.HabitUpdateLauncher

/** Rewrites existing habits at habits/{id}. */
class HabitUpdater {
    /** The update of an existing habit, as [HabitUpdateLauncher] runs it. */
    suspend fun update(onStart: () -> Unit, habit: Habit, onResult: (String) -> Unit, context: Context, notifier: HabitNotifier) =
        HabitUpdateLauncher(onStart, this, habit, onResult, context, notifier).launch()
}

/** Replaces habits/[id] with [habit] carrying [id] and [notes]; the outcome message goes to [onResult]. */
fun HabitUpdater.updateHabit(id: String, habit: Habit, notes: String, onResult: (String) -> Any?) {
    // The set call replaces the whole document with a copy whose id is the given id, so any other
    // id inside habit never reaches storage. The failure text is the exception's message when
    // there is one, and "Habit not updated" otherwise.
    FirestoreProvider.getInstance().collection("habits").document(id)
        .set(habit.copy(id = id, note = notes))
        .addOnCompleteListener { task ->
            onResult(if (task.isSuccessful) "Habit updated" else task.exception?.message ?: "Habit not updated")
        }
}
