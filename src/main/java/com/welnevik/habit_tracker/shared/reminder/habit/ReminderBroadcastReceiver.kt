/*
 * Posts a notification titled with the habit_name extra when the broadcast arrives, on the
 * reminder_id channel, with a launch PendingIntent taken from Koin's LaunchIntents. An intent
 * without that extra posts nothing.
 */
package com.welnevik.habit_tracker.shared.reminder.habit

import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.welnevik.habit_tracker.R
import app.ui.screens.LaunchIntents
import system.SystemServices

class ReminderBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val koin: Koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        val launchIntents = koin.get<LaunchIntents>()
        // The Koin lookups have already run, so even an intent without the extra throws if Koin is
        // not started.
        val habitName = intent.getStringExtra("habit_name") ?: return

        with(SystemServices.notificationManager(context)) {
            val notification = NotificationCompat.Builder(context, "reminder_id").apply {
                setSmallIcon(R.drawable.rounded_reminder_ic)
                setContentTitle(habitName)
                priority = NotificationCompat.PRIORITY_DEFAULT
                setContentIntent(launchIntents.createLaunchPendingIntent(context))
                setAutoCancel(true)
                // If it is still shown, the notification is removed after one hour (3,600,000 ms).
                setTimeoutAfter(3_600_000)
            }.build()
            
            // The id is the name's hash, so a repeat reminder for the same habit replaces the
            // earlier one; two names with equal hashes also replace each other.
            notify(habitName.hashCode(), notification)
        }
    }
}
