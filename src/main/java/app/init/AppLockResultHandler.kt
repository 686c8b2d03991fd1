/*
 * Turns the app-lock outcome held in lockResult into feedback for the user. Most outcomes show a
 * short toast, and the outcomes that end the attempt hide the lock dialog. A missing enrollment
 * also opens the system enrollment screen through the launcher the caller supplies. run does
 * nothing while lockResult is null and never resets it, so each call with the same value repeats
 * the same reaction.
 */
package app.init

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.biometric.BiometricManager
import androidx.compose.runtime.MutableState
import com.welnevik.habit_tracker.MainActivity
import applock.AppLockState
import applock.AppLockAuthFailed
import applock.AppLockNotEnrolled
import applock.AppLockAuthError
import applock.AppLockCancelled
import applock.AppLockUnavailable
import applock.AppLockHardwareUnavailable
import util.toast

class AppLockResultHandler(
    private val activity: MainActivity,
    private val lockResult: MutableState<AppLockState?>,
    private val showLockDialog: MutableState<Boolean>,
    private val biometricLauncher: ActivityResultLauncher<Intent>
) {
    suspend fun run() {
        if (lockResult.value != null) {
            val applicationContext: Context = activity.applicationContext
            // AuthError and AuthFailed leave showLockDialog unchanged. Every other outcome sets
            // it to false.
            lockResult.value?.let { result ->
                when (result) {
                    is AppLockAuthError -> {
                        // The toast text carries the message from the error result itself.
                        applicationContext.toast(
                            "App Lock: ${result.message}",
                            Toast.LENGTH_SHORT
                        )
                    }

                    AppLockAuthFailed -> {
                        applicationContext.toast(
                            "App Lock: Authentication Failed",
                            Toast.LENGTH_SHORT
                        )
                    }

                    AppLockNotEnrolled -> {
                        // The dialog is hidden before the enrollment screen is launched.
                        showLockDialog.value = false
                        applicationContext.toast(
                            "App Lock: Authentication Not Set",
                            Toast.LENGTH_SHORT
                        )
                        // ACTION_BIOMETRIC_ENROLL exists only from Android 11 (API 30); on older
                        // versions this outcome ends with the toast alone.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                // The OR combines both flags, so enrollment may add a strong
                                // biometric or a device PIN, pattern or password.
                                putExtra(
                                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                    BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                                )
                            }
                            // What happens after enrollment is left to the callback registered
                            // with biometricLauncher.
                            biometricLauncher.launch(enrollIntent)
                        }
                    }

                    AppLockCancelled -> {
                        // Cancelling closes the dialog without a toast.
                        showLockDialog.value = false
                    }

                    AppLockUnavailable -> {
                        // Handled the same way as missing hardware below, apart from the toast
                        // text.
                        showLockDialog.value = false
                        applicationContext.toast(
                            "App Lock: Authentication Feature Unavailable",
                            Toast.LENGTH_SHORT
                        )
                    }

                    AppLockHardwareUnavailable -> {
                        showLockDialog.value = false
                        applicationContext.toast(
                            "App Lock: Authentication Hardware Unavailable",
                            Toast.LENGTH_SHORT
                        )
                    }

                }
            }
        }
    }
}
