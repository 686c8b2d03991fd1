/*
 * Relays BiometricPrompt callbacks into the app lock's state flow, where observers read each
 * outcome.
 */
package applock

import androidx.biometric.BiometricPrompt

/**
 * Reports the prompt's outcome to the app lock. A success is reported as AppLockCancelled, the one
 * state that lifts the lock without a message; an error (a cancel too) or a failed attempt keeps it.
 */
class AppLockAuthCallback(private val appLock: AppLockManager) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        appLock.onBiometricAuthCallback.value = AppLockCancelled
    }

    /**
     * Cancellations arrive here as errors too, and they carry the prompt's error text as a plain
     * String.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        appLock.onBiometricAuthCallback.value = AppLockAuthError(errString.toString())
    }

    /**
     * Every rejected attempt sets the same object, so the state flow emits nothing new on a
     * repeated failure.
     */
    override fun onAuthenticationFailed() {
        appLock.onBiometricAuthCallback.value = AppLockAuthFailed
    }
}
