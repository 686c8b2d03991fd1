/*
 * Hands out the notification manager with the reminder channel already registered on it. Callers
 * can post reminders without creating the channel themselves.
 */
package system

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * Every call registers the channel again before returning the manager.
 */
object SystemServices {

    /** The notification manager, with the "reminder_id" channel that reminders post on. */
    fun notificationManager(context: Context): NotificationManager =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
            // Creating an existing channel again changes nothing.
            createNotificationChannel(
                NotificationChannel("reminder_id", "Reminders", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
}
