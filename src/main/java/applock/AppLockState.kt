/*
 * Lists the outcomes an app-lock prompt can end in. Only AppLockAuthError carries data: its
 * message.
 */
package applock

/** The outcome of an app-lock prompt, as MainActivity and AppLockResultHandler read it. */
sealed class AppLockState

data class AppLockAuthError(val message: String) : AppLockState()

data object AppLockAuthFailed : AppLockState()

data object AppLockNotEnrolled : AppLockState()

data object AppLockCancelled : AppLockState()

data object AppLockUnavailable : AppLockState()

data object AppLockHardwareUnavailable : AppLockState()
