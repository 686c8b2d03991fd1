/*
 * Reapplies the saved reminder type to the calendar after a one-second pause, as a suspend
 * function taking the activity and its settings state.
 */
package app.init

import androidx.compose.runtime.MutableState
import app.calendar.CalendarComponents
import settings.SettingsState
import com.welnevik.habit_tracker.MainActivity
import kotlinx.coroutines.delay

suspend fun ApplyReminderTypeCoroutine(activity: MainActivity, settingsState: MutableState<SettingsState>) {
    // The delay sits outside try, so cancellation during the wait still ends the coroutine.
    delay(1000L)
    try {
        // reminderType is read after the one-second wait, not when the task started.
        CalendarComponents.applyReminderType(
            activity.applicationContext,
            settingsState.value.reminderType
        )
    } catch (e: Exception) {
        // A failure is only printed and not rethrown, so the launching coroutine completes
        // normally.
        e.printStackTrace()
    }
}
