package app.init

import com.welnevik.habit_tracker.MainActivity
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import settings.SettingsState

class DelayedLockCheckTask(
    private val activity: MainActivity,
    private val settingsState: MutableState<SettingsState>,
    private val showLockDialog: MutableState<Boolean>
) {
    /**
     * The lock flag is set before authenticate() so it is already true when the prompt starts.
     */
    suspend fun run() {
        delay(activity.preferences.debounceMillis)
        // lock the app if app lock is enabled in the settings
        if (settingsState.value.appLock) {
            showLockDialog.value = true
            activity.authenticate()
        }
    }
}
