/*
 * Updates an existing habit: onStart runs on the caller's dispatcher, then on the IO dispatcher
 * the launcher pauses 300 ms, passes the habit's id and trimmed note to updateHabit with onResult,
 * and schedules its reminder.
 */
package habit.sync

import android.content.Context
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.notification.HabitNotifier
import habit.repository.HabitUpdater
import habit.repository.updateHabit
import habit.ui.scheduleReminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HabitUpdateLauncher(
    private val onStart: () -> Unit,
    private val updater: HabitUpdater,
    private val habit: Habit,
    private val onResult: (String) -> Any?,
    private val context: Context,
    private val notifier: HabitNotifier
) {

    suspend fun launch() {
        onStart()
        withContext(Dispatchers.IO) {
            delay(300L)
            // Without an id the lowercased name is the key, the same fallback HabitIdNormalizer
            // uses.
            val id = habit.id ?: habit.habit.lowercase()
            val notes = habit.note.trim()
            updater.updateHabit(id, habit, notes, onResult)
            scheduleReminder(context, habit, notifier)
        }
    }

}
