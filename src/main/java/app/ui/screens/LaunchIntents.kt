/*
 * Wraps the app's launch intent in a PendingIntent for notifications.
 */
package app.ui.screens

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/** Builds the intent that a reminder notification opens: the app's launcher activity. */
class LaunchIntents {

    fun createLaunchPendingIntent(context: Context): PendingIntent {
        // Throws NullPointerException when the package has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with UPDATE_CURRENT makes every call reuse one PendingIntent and refresh
        // its extras.
        return PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
