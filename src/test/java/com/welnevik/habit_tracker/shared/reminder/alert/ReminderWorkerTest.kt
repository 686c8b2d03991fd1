/*
 * Runs ReminderWorker through a real WorkManager and follows its effect end to end: the worker
 * must schedule exactly one alarm about fifteen minutes out, and firing that alarm must post the
 * reminder notification. fire() acts as the system's alarm delivery by looking up the receiver the
 * manifest registers for the alarm's intent and calling it directly; it sits in the companion so
 * other tests can reuse it.
 */
package com.welnevik.habit_tracker.shared.reminder.alert

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class ReminderWorkerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The shadow records every alarm set on this application's AlarmManager, which is how the test
     * sees what the worker scheduled.
     */
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyThreeHoursWorkSetsAnAlertFifteenMinutesOnThatPostsTheReminder() {
        // The phone's start runs the manifest's WorkManager initializer.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.welnevik.habit_tracker.androidx-startup")
        val request = OneTimeWorkRequestBuilder<ReminderWorker>()
            .setInputData(workDataOf("reminder_data" to "EveryThreeHours")).build()
        // Taken before enqueueing, so the measured delay includes the worker's own run time; the
        // range below allows up to 5 seconds of it.
        val start = System.currentTimeMillis()
        // result.get() blocks only until the enqueue operation completes, not until the work runs.
        WorkManager.getInstance(context).enqueue(request).result.get()
        // WorkManager runs the worker on its own threads and reports back through the main looper.
        var state = WorkInfo.State.ENQUEUED
        // Up to 100 polls with 50 ms sleeps, about five seconds; once the work has finished the
        // loop spins on without sleeping, so the last state read is final.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            state = WorkManager.getInstance(context).getWorkInfoById(request.id).get()!!.state
            if (!state.isFinished) Thread.sleep(50)
        }

        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // single() fails if the worker set no alarm or more than one.
        val alarm = alarms.scheduledAlarms.single()
        val delay = alarm.triggerAtTime - start
        // 15 minutes is 900000 ms, so the trigger must fall 900000 to 905000 ms after start.
        assertTrue(delay in TimeUnit.MINUTES.toMillis(15)..TimeUnit.MINUTES.toMillis(15) + 5000)

        fire(alarm)
        // single() again: the alarm must post exactly one notification.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Habit Tracker", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("reminder_id", notification.channelId)
    }

    companion object {
        /** Delivers an alarm's broadcast as the phone does, to the receiver the manifest declares for it. */
        fun fire(alarm: ShadowAlarmManager.ScheduledAlarm) {
            val intent = shadowOf(alarm.operation).savedIntent
            // The saved intent is resolved against the manifest's receivers, and single() requires
            // exactly one match.
            val declared = RuntimeEnvironment.getApplication().packageManager.queryBroadcastReceivers(intent, 0).single()
            // The receiver is built by reflection through its no-argument constructor, as the
            // system would create it.
            val receiver = Class.forName(declared.activityInfo.name).getDeclaredConstructor().newInstance()
            (receiver as BroadcastReceiver).onReceive(RuntimeEnvironment.getApplication(), intent)
        }
    }
}
