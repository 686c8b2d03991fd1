/*
 * Checks and settings shortcuts for the two permissions that reminders rely on. Each check returns
 * true on Android versions older than its permission, so callers need only one code path. The open
 * functions send the user to the matching system settings screen for this app.
 */
package permissions

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

/** The permissions a habit reminder needs: posting notifications and exact alarms. */
object PermissionUtils {
    /**
     * POST_NOTIFICATIONS is a runtime permission from Android 13 (API 33); older versions need no
     * grant.
     */
    fun hasNotificationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /**
     * A missing AlarmManager gives null, and null == true is false, so the check fails.
     */
    fun canScheduleExactAlarms(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            context.getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() == true

    /**
     * Short-circuits: when notifications are not allowed, the alarm check is not made.
     */
    fun hasAllReminderPermissions(context: Context): Boolean =
        hasNotificationPermission(context) && canScheduleExactAlarms(context)

    fun openNotificationSettings(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the application,
        // start this screen.
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun openExactAlarmSettings(context: Context) {
        // Below Android 12 nothing opens, which matches canScheduleExactAlarms returning true
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.startActivity(
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
