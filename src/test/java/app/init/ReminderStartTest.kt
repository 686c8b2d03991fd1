/*
 * Launches the whole app through AppScreen and checks what start-up sets up. The reminder option
 * chosen in ActionViewModel becomes a periodic unique WorkManager job, which NoReminder cancels.
 * Each stored habit with an active reminder gets an AlarmManager alarm at its time. Each test
 * keeps the launched screen, so tearDown can destroy the activity before Koin is stopped.
 */
package app.init

import android.app.AlarmManager
import android.content.Context
import androidx.work.WorkInfo
import app.data.FirestoreProvider
import com.google.firebase.auth.FirebaseAuth
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import java.util.Calendar
import androidx.work.WorkManager
import com.welnevik.habit_tracker.AppScreen
import habit.settings.Reminder
import habit.viewmodel.ActionViewModel
import habit.viewmodel.await
import habit.viewmodel.koinViewModel
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderStartTest {
    /**
     * Null when a test fails before launching; tearDown then skips close.
     */
    private var launched: AppScreen? = null

    @After
    fun tearDown() {
        launched?.close()
        stopKoin()
    }

    /**
     * Every WorkInfo under the unique work name; get() blocks until the returned future completes.
     */
    private fun reminderWork() =
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("reminder_worker").get()

    @Test
    fun chosenReminderTypeIsScheduledAtTheStartAndNoReminderCancelsIt() {
        val screen = AppScreen().also { launched = it }
        val settings = screen.activity.koinViewModel<ActionViewModel>()
        settings.selectOption(Reminder.EverySixHours)

        // singleOrNull returns null while more than one job shares the name, so await keeps
        // waiting for exactly one enqueued job.
        val work = await { reminderWork().singleOrNull()?.takeIf { it.state == WorkInfo.State.ENQUEUED } }
        // Six hours is 21,600,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(6), work.periodicityInfo!!.repeatIntervalMillis)
        // WorkManager adds the worker's class name as a tag itself, next to the tag the app sets.
        assertEquals(setOf("reminder_tag", "com.welnevik.habit_tracker.shared.reminder.alert.ReminderWorker"), work.tags)

        settings.selectOption(Reminder.NoReminder)
        // The same unique work stays in the list, moved to CANCELLED.
        await { reminderWork().singleOrNull()?.takeIf { it.state == WorkInfo.State.CANCELLED } }
    }

    @Test
    fun habitsWithAReminderGetTheirAlarmsAtTheStart() {
        // The user exists before launch, so start-up begins signed in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("alarms@example.com", "Secret1!")
        val habits = FirestoreProvider.getInstance().collection("habits")
        habits.add(Habit(habit = "Stretch", isReminderActive = true, reminderTime = "21:15"))
        // Inactive reminder: if it were scheduled too, singleOrNull below would return null for
        // two alarms and the wait would not end.
        habits.add(Habit(habit = "Walk", isReminderActive = false, reminderTime = "08:00"))
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        launched = AppScreen()

        val alarm = await { alarms.scheduledAlarms.singleOrNull() }
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // Calendar.getInstance uses the default time zone, so the trigger is compared as a local
        // hour and minute.
        assertEquals(21 to 15, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        assertEquals("Stretch", shadowOf(alarm.operation).savedIntent.getStringExtra("habit_name"))
    }
}
