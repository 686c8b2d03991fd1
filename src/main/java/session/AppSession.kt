/*
 * Restarts the app from its launcher intent in a fresh task.
 */
package session

import android.content.Context
import android.content.Intent

/** The app's session on this device. */
object AppSession {
    /** Starts the app afresh in a new task, so no screen or view model keeps the previous account's data. */
    @JvmStatic
    fun reset(context: Context) {
        // If the package has no launch intent, reset does nothing.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // CLEAR_TASK needs NEW_TASK. Together they finish every activity of the old task before
        // the new one starts.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
