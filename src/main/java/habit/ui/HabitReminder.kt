/*
 * A thin entry point that hands the saved habit and notifier to ReminderScheduler.
 */
package habit.ui

import android.content.Context
import app.reminders.ReminderScheduler
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.notification.HabitNotifier

/** After a save: the habit's reminder is set, or cancelled when it is off. */
fun scheduleReminder(context: Context, habit: Habit, notifier: HabitNotifier) {
    // All the decisions belong to ReminderScheduler; this only forwards.
    ReminderScheduler.scheduleHabitReminder(context, habit, notifier)
}
