/*
 * Saves a new habit: the start listener fires on the caller's dispatcher, then on the IO
 * dispatcher the launcher pauses 300 ms, trims the name and note, keys the habit with a fresh
 * Firestore document id, calls saveHabit with the result handler and schedules the reminder.
 */
package habit.sync

import android.content.Context
import app.navigation.StartListener
import app.data.FirestoreProvider
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.notification.HabitNotifier
import habit.repository.HabitWriter
import habit.repository.saveHabit
import habit.ui.scheduleReminder
import habit.viewmodel.EventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HabitSaveLauncher(
    private val onStart: StartListener,
    private val writer: HabitWriter,
    private val habit: Habit,
    private val onResult: EventHandler,
    private val context: Context,
    private val notifier: HabitNotifier
) {

    suspend fun launch() {
        onStart()
        withContext(Dispatchers.IO) {
            delay(300L)
            val name = habit.habit.trim()
            val notes = habit.note.trim()
            // Firestore's own random 20-character document id.
            val key = FirestoreProvider.getInstance().collection("habits").document().id
            writer.saveHabit(key, habit, name, notes, onResult)
            // Scheduling follows saveHabit in the same IO block, so it runs once saveHabit
            // returns.
            scheduleReminder(context, habit, notifier)
        }
    }

}
