/*
 * Signs the user out of FirebaseAuth, notifies the caller, shows a toast, then clears stored
 * credentials and resets AppSession. The method suspends at clearCredentialState, which runs last.
 */
package app.auth

import android.content.Context
import android.widget.Toast
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import com.google.firebase.auth.FirebaseAuth
import session.AppSession
import util.UiHelpers

class AuthSignOutHelper {
    suspend fun signOut(
        context: Context,
        onSignedOut: () -> Unit,
        auth: FirebaseAuth,
        credentialManager: CredentialManager
    ) {
        auth.signOut()
        // The callback and toast come before credential cleanup, so they still happen when that
        // cleanup fails.
        onSignedOut()

        UiHelpers.showToast(
            context,
            "Signed out successfully. See you again on Dayloop!",
            Toast.LENGTH_SHORT
        )

        // Cleanup failures are logged, not rethrown; a throw from clearCredentialState skips the
        // session reset.
        try {
            credentialManager.clearCredentialState(ClearCredentialStateRequest())
            AppSession.reset(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
