/*
 * Waits one second, then schedules a reminder for each habit if the habits state holds a
 * RecordResponseFound, using the application context and the activity's sync notifier.
 */
package app.init

import androidx.compose.runtime.State
import app.reminders.ReminderScheduler
import com.welnevik.habit_tracker.MainActivity
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import app.result.RecordResponseFound
import kotlinx.coroutines.delay

suspend fun ScheduleRemindersCoroutine(habitsState: State<*>, activity: MainActivity) {
    delay(1000L)
    try {
        if (habitsState.value is RecordResponseFound) {
            val success = habitsState.value as RecordResponseFound
            val habits = success.data as List<Habit>
            for (habit in habits) {
                ReminderScheduler.scheduleHabitReminder(
                    activity.applicationContext,
                    habit,
                    activity.syncNotifier.value
                )
            }
        }
    } catch (e: Exception) {
        // A failure while casting or scheduling ends the loop; the exception is printed, not
        // rethrown.
        e.printStackTrace()
    }
}
