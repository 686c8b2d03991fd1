/*
 * Runs as a WorkManager task that gets AlertScheduler from the global Koin container and schedules
 * an alert with a delay chosen from the reminder_data input string. Koin must be started before
 * the work runs, otherwise the run fails.
 */
package com.welnevik.habit_tracker.shared.reminder.alert

import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import alert.AlertScheduler
import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters

class ReminderWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    override fun doWork(): Result =
        try {
            val koin: Koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            val alertScheduler = koin.get<AlertScheduler>()

            // EveryThreeHours maps to 15, EverySixHours to 30, and a missing or any other value to
            // 5; the unit is whatever AlertScheduler.schedule expects.
            val delay = when (inputData.getString("reminder_data") ?: "NoReminder") {
                "EveryThreeHours" -> 15L
                "EverySixHours" -> 30L
                else -> 5L
            }

            alertScheduler.schedule(delay)
            Log.i("WorkManagerStatus", "Started")
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("WorkManagerStatus", e.localizedMessage ?: e.toString())
            Result.failure()
        }

}
