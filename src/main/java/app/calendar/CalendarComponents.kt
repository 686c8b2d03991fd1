/*
 * Maps the reminder setting onto WorkManager. Each periodic choice hands the enum's name and its
 * period in hours to AppHelpers.schedulePeriodicReminder. No reminder cancels the unique work
 * named reminder_worker.
 */
package app.calendar

import android.content.Context
import androidx.work.WorkManager
import app.util.AppHelpers
import habit.settings.Reminder

object CalendarComponents {

    /**
     * Puts the periodic reminder work in line with the chosen [reminderType]: every three or six
     * hours (within the last hour of each period), or none, which cancels it.
     */
    fun applyReminderType(context: Context, reminderType: Reminder) {
        when (reminderType) {
            Reminder.EveryThreeHours -> AppHelpers.schedulePeriodicReminder(context, reminderType.name, 3L, 1L)
            Reminder.EverySixHours -> AppHelpers.schedulePeriodicReminder(context, reminderType.name, 6L, 1L)
            Reminder.NoReminder -> WorkManager.getInstance(context).cancelUniqueWork("reminder_worker")
        }
    }
}
