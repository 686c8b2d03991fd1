/*
 * Drives email account creation, sign-in, guest linking and sign-out through EmailAuthAction and
 * AuthSignOutHelper against one FirebaseAuth instance. Each test then checks the signed-in user,
 * the snackbar, the latest toast and a navigation counter. Every action goes through emailAction,
 * which builds the action with the validator's verdicts, invokes it on an unconfined scope and
 * drains the main looper, so results are visible when it returns. JUnit builds a fresh instance
 * per test, so the counter starts at zero each time, while the shared auth instance is reset by
 * signing out first.
 */
package app.auth

import android.app.Application
import android.os.Looper
import androidx.compose.material3.SnackbarHostState
import androidx.credentials.CredentialManager
import org.robolectric.RuntimeEnvironment
import app.actions.ReauthCallback
import app.validation.InputValidator
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Account creation, sign-in, linking and sign-out through the app's own actions, on the Firebase Auth and Credential Manager stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AccountActionsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val auth = FirebaseAuth.getInstance()
    /**
     * Unconfined starts each coroutine on the calling thread, so work that does not suspend
     * elsewhere has run by the time launch returns; the assertions right after each action and
     * after the sign-out launch count on that.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val host = SnackbarHostState()
    /**
     * Counts calls to the navigation callback given to EmailAuthAction and to the sign-out
     * callback; for example, one create followed by one sign-out leaves 2.
     */
    private var navigated = 0

    /**
     * FirebaseAuth.getInstance returns one shared instance, so without this a user left by an
     * earlier test would still be signed in.
     */
    @Before
    fun signedOut() = auth.signOut()

    /**
     * Stops Koin's global context, so a later start does not meet one that is already running.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * The validator's verdicts are computed here and passed in, so an invalid email or password
     * reaches the action already flagged; emptyEmailIsRefusedWithoutARequest relies on this to get
     * the snackbar without any sign-in.
     */
    private fun emailAction(mode: AuthMode, email: String, password: String) {
        EmailAuthAction(
            InputValidator.isValidEmail(email), InputValidator.isValidPassword(password), mode, auth, email, password, null,
            scope, host, ComposeScreenContent(auth, context, scope, host, 0), { navigated++ }, ReauthCallback(0, scope, host),
        ).invoke()
        // Runs whatever the action left queued on the main looper, so toasts and snackbar state
        // are settled before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The snackbar text now shown, or null when no snackbar is up.
     */
    private val message get() = host.currentSnackbarData?.visuals?.message

    @Test
    fun createAccountSignsInAndSendsTheVerificationEmail() {
        emailAction(AuthMode.CreateAccount, "new.user@example.com", "Secret#1")
        assertEquals("new.user@example.com", auth.currentUser?.email)
        assertEquals(1, navigated)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Verification email on the way!"))
    }

    @Test
    fun wrongPasswordShowsTheErrorAndTheRightOneSignsIn() {
        emailAction(AuthMode.CreateAccount, "owner@example.com", "Secret#1")
        // Creating an account signs it in, so signing out makes the next step a real sign-in.
        auth.signOut()
        emailAction(AuthMode.SignIn, "owner@example.com", "Wrong#123")
        assertNull(auth.currentUser)
        assertEquals("The password is invalid.", message)
        emailAction(AuthMode.SignIn, "owner@example.com", "Secret#1")
        assertEquals("owner@example.com", auth.currentUser?.email)
        // Only the two successful actions, the create and the second sign-in, navigated; the
        // failed sign-in did not.
        assertEquals(2, navigated)
    }

    @Test
    fun emptyEmailIsRefusedWithoutARequest() {
        emailAction(AuthMode.SignIn, "", "Secret#1")
        assertEquals("Please enter a valid email and password", message)
        assertNull(auth.currentUser)
        assertEquals(0, navigated)
    }

    @Test
    fun passwordMustKeepEveryRule() {
        // Each rejected case changes one thing about the accepted seven-character password: no
        // upper-case letter, no symbol, length cut to four, or length raised to twenty-one.
        assertTrue(InputValidator.isValidPassword("Abcde#1"))
        assertFalse(InputValidator.isValidPassword("abcde#1"))
        assertFalse(InputValidator.isValidPassword("Abcdef1"))
        assertFalse(InputValidator.isValidPassword("Ab#1"))
        assertFalse(InputValidator.isValidPassword("Abcdefghij#123456789x"))
    }

    @Test
    fun guestLinksWithEmail() {
        auth.signInAnonymously()
        val guest = auth.currentUser!!
        emailAction(AuthMode.LinkAccount, "guest.linked@example.com", "Secret#1")
        // The FirebaseUser taken before linking is the one checked, so linking upgrades the guest
        // in place instead of signing in someone else.
        assertFalse(guest.isAnonymous)
        assertEquals("guest.linked@example.com", guest.email)
        assertEquals(1, navigated)
    }

    @Test
    fun signOutSignsOutAndRunsTheCallback() {
        emailAction(AuthMode.CreateAccount, "leaving@example.com", "Secret#1")
        // The sign-out callback is the same counter, so it goes from 1 after the create to 2.
        scope.launch { AuthSignOutHelper().signOut(context, { navigated++ }, auth, CredentialManager.create(context)) }
        assertNull(auth.currentUser)
        assertEquals(2, navigated)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Signed out successfully."))
    }
}
