/*
 * Schedules a one-shot wake-up alarm that fires ReminderBroadcastReceiver, with the app's name as
 * the habit_name extra.
 */
package alert

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.welnevik.habit_tracker.R
import com.welnevik.habit_tracker.shared.reminder.habit.ReminderBroadcastReceiver
import java.util.concurrent.TimeUnit

/**
 * Sets the alarm that the periodic reminder work asks for: after [schedule]'s delay in minutes,
 * [ReminderBroadcastReceiver] posts a reminder titled with the app's name.
 */
class AlertScheduler(private val context: Context) {

    /**
     * The delay is in minutes from now. For example, 60 sets the alarm 3,600,000 ms after the
     * current wall-clock time. Alarms set with set() may be delivered later than asked.
     */
    fun schedule(delay: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, ReminderBroadcastReceiver::class.java)
            .putExtra("habit_name", context.getString(R.string.app_name))
        // The same context class, request code 0 and component make every call resolve to one
        // PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // A later run replaces the pending alert, since the PendingIntent is the same.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(delay),
            pendingIntent
        )
    }
}
