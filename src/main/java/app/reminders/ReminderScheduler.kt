/*
 * Schedules or cancels a habit's daily reminder alarm with AlarmManager, keyed by the habit's
 * name. Calling it again for the same habit replaces the earlier alarm, because the PendingIntent
 * matches and FLAG_UPDATE_CURRENT refreshes its extras.
 */
package app.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import com.welnevik.habit_tracker.shared.reminder.habit.ReminderBroadcastReceiver
import habit.notification.HabitNotifier
import java.util.Calendar

object ReminderScheduler {

    /**
     * Sets a daily alarm at the habit's "HH:mm" reminder time, on which [ReminderBroadcastReceiver]
     * posts a notification with the habit's name. A habit whose reminder is off or has no time has
     * its alarm cancelled.
     */
    fun scheduleHabitReminder(context: Context, habit: Habit, notifier: HabitNotifier) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, ReminderBroadcastReceiver::class.java).putExtra("habit_name", habit.habit)
        // One alarm per habit name, as the receiver keeps one notification per name.
        val pendingIntent = PendingIntent.getBroadcast(
            context, habit.habit.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val reminderTime = habit.reminderTime
        if (!habit.isReminderActive || reminderTime.isNullOrBlank()) {
            // cancel matches on the same request code and receiver intent, so it removes an alarm
            // set earlier for this name.
            alarmManager.cancel(pendingIntent)
            return
        }
        // The time must be "HH:mm". For example, "07:30" gives hour 7 and minute 30, while a
        // string with no colon or with non-digits throws.
        val parts = reminderTime.split(":")
        val at = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, parts[0].toInt())
            set(Calendar.MINUTE, parts[1].toInt())
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // A time already past today rings first tomorrow.
        if (at.timeInMillis <= System.currentTimeMillis()) at.add(Calendar.DAY_OF_YEAR, 1)
        // The alarm repeats every INTERVAL_DAY from the first trigger, and RTC_WAKEUP wakes the
        // device at that wall-clock time.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, at.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
    }
}
