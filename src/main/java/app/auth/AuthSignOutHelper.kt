package app.auth

import android.content.Context
import android.widget.Toast
import b2.a
import b2.j
import com.google.firebase.auth.FirebaseAuth
import session.AppSession
import util.UiHelpers

class AuthSignOutHelper {
    suspend fun signOut(
        context: Context,
        onSignOutCancelled: () -> Unit,
        auth: FirebaseAuth,
        authRepository: j
    ) {
        // Firebase sign-out and the callback run before any cleanup, so the user is signed out
        // even if the cleanup below fails.
        auth.signOut()
        onSignOutCancelled()

        UiHelpers.showToast(
            context,
            "Signed out successfully. See you again on Dayloop!",
            Toast.LENGTH_SHORT
        )

        // Cleanup failures are logged, not rethrown; a throw from a() skips the session reset.
        try {
            authRepository.a(b2.a_2())
            AppSession.reset(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
