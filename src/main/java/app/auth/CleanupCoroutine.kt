package app.auth

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import session.AppSession

internal suspend fun cleanupCoroutine(
    credentialManager: CredentialManager,
    context: Context
) {
    try {
        // If clearCredentialState throws, the session reset is skipped; either failure is only
        // logged, so this never throws.
        credentialManager.clearCredentialState(ClearCredentialStateRequest())
        AppSession.reset(context)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
