/*
 * Saves a habit with a 07:30 reminder through HabitSaveCoroutine and checks the AlarmManager entry
 * it leaves: the next trigger at 07:30 local time, within one day, repeating daily. It then fires
 * that alarm and checks the posted notification's title and the activity it opens. Finally it
 * reschedules the habit with its reminder switched off and checks that the alarm is gone.
 */
package app.reminders

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.navigation.NavController
import app.navigation.StartListener
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import com.welnevik.habit_tracker.shared.reminder.alert.ReminderWorkerTest.Companion.fire
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitSaveCoroutine
import habit.viewmodel.activity
import habit.viewmodel.koinViewModel
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderSchedulerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's shadow records every alarm set on the application's AlarmManager.
     */
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun savedHabitWithAReminderRingsDailyAtItsTimeWithItsNameAndTurningItOffCancelsIt() {
        val activity = activity()
        val billing = activity.koinViewModel<BillingViewModel>()
        val habit = Habit(habit = "Read", isReminderActive = true, reminderTime = "07:30")
        // runBlocking waits for the save to finish, so the alarm exists before it is read.
        runBlocking { HabitSaveCoroutine(billing, habit, StartListener(NavController(activity), 11)).run() }

        val alarm = alarms.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, at.get(Calendar.MINUTE))
        // The trigger lies in the future and at most one day ahead: at 08:00 the next 07:30 is
        // 23.5 hours away, at 07:00 only 30 minutes.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 1..AlarmManager.INTERVAL_DAY)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)

        // fire, a helper from ReminderWorkerTest, delivers the alarm; exactly one notification
        // must follow.
        fire(alarm)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Read", posted.extras.getString(Notification.EXTRA_TITLE))
        // The notification opens the app's launcher activity.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals("com.welnevik.habit_tracker.MainActivity", opens.component!!.className)

        // The same habit with its reminder switched off, handed straight to the scheduler, must
        // remove the alarm set above.
        ReminderScheduler.scheduleHabitReminder(context, habit.copy(isReminderActive = false), billing.notifier)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
