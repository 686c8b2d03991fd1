package habit.repository

import android.content.Context
import app.data.CacheProvider
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.notification.HabitNotifier
import habit.ui.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Rewrites existing habits at habits/{id}. */
class HabitUpdater {
    /** As HabitUpdateLauncher: [onStart] first, then on IO after 300 ms the update and [show]. */
    suspend fun update(onStart: () -> Unit, habit: Habit, onResult: (String) -> Unit, context: Context, notifier: HabitNotifier) {
        onStart()
        withContext(Dispatchers.IO) {
            delay(300L)
            val id = habit.id ?: habit.habit.lowercase()
            updateHabit(id, habit, habit.note.trim(), onResult)
            show(context, habit, notifier)
        }
    }
}

/** Replaces habits/[id] with [habit] carrying [id] and [notes]; the outcome message goes to [source]. */
fun HabitUpdater.updateHabit(id: String, habit: Habit, notes: String, source: (String) -> Any?) {
    CacheProvider.getInstance().collection("habits").document(id)
        .set(habit.copy(id = id, note = notes))
        .addOnCompleteListener { task ->
            source(if (task.isSuccessful) "Habit updated" else task.exception?.message ?: "Habit not updated")
        }
}
