package app.init

import androidx.work.WorkInfo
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

@RunWith(RobolectricTestRunner::class)
class ReminderStartTest {
    private var screen: AppScreen? = null

    @After
    fun tearDown() {
        screen?.close()
        stopKoin()
    }

    private fun reminderWork() =
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("reminder_worker").get()

    @Test
    fun chosenReminderTypeIsScheduledAtTheStartAndNoReminderCancelsIt() {
        val screen = AppScreen().also { screen = it }
        val settings = screen.activity.koinViewModel<ActionViewModel>()
        settings.selectOption(Reminder.EverySixHours)

        val work = await { reminderWork().singleOrNull()?.takeIf { it.state == WorkInfo.State.ENQUEUED } }
        assertEquals(TimeUnit.HOURS.toMillis(6), work.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(setOf("reminder_tag", "com.welnevik.habit_tracker.shared.reminder.alert.ReminderWorker"), work.tags)

        settings.selectOption(Reminder.NoReminder)
        await { reminderWork().singleOrNull()?.takeIf { it.state == WorkInfo.State.CANCELLED } }
    }
}
