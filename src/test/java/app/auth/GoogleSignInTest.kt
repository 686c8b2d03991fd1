/*
 * Runs LinkAccountAction twice with a Google ID credential request. The first run links an
 * anonymous guest; the second signs in after a sign-out, and the test checks that this sign-in
 * reaches the same user id. googleAction builds the request, invokes the action and waits on the
 * completion counter before draining the main looper, so each call returns only after the action
 * has reported back.
 */
package app.auth

import android.os.Looper
import androidx.compose.material3.SnackbarHostState
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.firebase.auth.FirebaseAuth
import habit.viewmodel.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Google sign-in and linking through LinkAccountAction and signInCoroutine, on the app's Credential Manager. */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    private val context = RuntimeEnvironment.getApplication()
    private val auth = FirebaseAuth.getInstance()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val host = SnackbarHostState()
    private var done = 0

    @After
    fun tearDown() = stopKoin()

    private fun googleAction(mode: AuthMode) {
        // The request carries a single Google ID option, built with a fixed server client id.
        val request = GetCredentialRequest.Builder().addCredentialOption(GetGoogleIdOption.Builder().setServerClientId("client").build()).build()
        LinkAccountAction(scope, CredentialManager.create(context), context, request, mode, auth, scope, host, context) { done++ }.invoke()
        // Waits until the completion callback has run at least once; the count that await returns
        // is discarded.
        await { done.takeIf { it > 0 } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The stand-in provider answers one Google account: a guest links with it, then signing in with Google finds it. */
    @Test
    fun guestLinksWithGoogleThenSignsInWithIt() {
        auth.signInAnonymously()
        val guest = auth.currentUser!!
        googleAction(AuthMode.LinkAccount)
        assertFalse(guest.isAnonymous)

        auth.signOut()
        // Reset so the final assertion counts only the sign-in's callback: exactly one call.
        done = 0
        googleAction(AuthMode.SignIn)
        assertEquals(guest.uid, auth.currentUser?.uid)
        assertEquals(1, done)
    }
}
