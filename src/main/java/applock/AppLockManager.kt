/*
 * Holds the activity that hosts one app-lock prompt and the latest prompt outcome as a state flow.
 */
package applock

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app lock of one activity: the activity that shows the prompt and the latest prompt outcome. */
class AppLockManager(@JvmField val prompt: FragmentActivity) {
    @JvmField
    val onBiometricAuthCallback = MutableStateFlow<AppLockState?>(null)

    /**
     * This is a read-only view of the same flow, and it stays null until a first outcome arrives.
     */
    val appLockState: StateFlow<AppLockState?> = onBiometricAuthCallback
}
