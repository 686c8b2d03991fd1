package app.init

import com.welnevik.habit_tracker.MainActivity
import habit.viewmodel.HabitViewModel
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import settings.SettingsState

class DelayedLockCheckTask(
    private val activity: MainActivity,
    private val authState: MutableState<SettingsState>,
    private val lockEnabledState: MutableState<Boolean>
) {
    /**
     * activity.preferences must be a HabitViewModel, or the cast throws. The lock flag is set
     * before authenticate() so it is already true when the prompt starts.
     */
    suspend fun run() {
        delay((activity.preferences as HabitViewModel).debounceMillis)
        // lock the app if app lock is enabled in the settings
        if (authState.value.appLock) {
            lockEnabledState.value = true
            activity.authenticate()
        }
    }
}
