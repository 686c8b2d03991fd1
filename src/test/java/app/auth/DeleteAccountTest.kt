/*
 * Deletes a freshly created email account through AuthViewModel.deleteAccount while a
 * NavHostController sits on the home route. It then waits for the controller to reach the sign-in
 * route, and checks that no user is left and that the deletion toast was shown. The controller is
 * built by hand with a Compose navigator and a two-route graph, so navigation works without any
 * composed UI.
 */
package app.auth

import android.os.Looper
import androidx.compose.material3.SnackbarHostState
import androidx.credentials.CredentialManager
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.NavDestination.Companion.hasRoute
import com.google.firebase.auth.FirebaseAuth
import habit.viewmodel.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import routes.HomeDestination
import routes.SignInDestination

/** Deleting the account from the home route: the account goes, and the sign-in route opens. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun deleteAccountReturnsToSignIn() {
        val context = RuntimeEnvironment.getApplication()
        val auth = FirebaseAuth.getInstance()
        // Creating the user also signs it in, which gives deleteAccount a current user to remove.
        auth.createUserWithEmailAndPassword("leaving@example.com", "Secret#1")
        val nav = NavHostController(context).apply {
            // The composable destinations are created through the ComposeNavigator, so it is
            // registered before the graph is assigned.
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = HomeDestination) {
                composable<HomeDestination> { }
                composable<SignInDestination> { }
            }
        }
        val vm = AuthViewModel(context, auth, CredentialManager.create(context))

        vm.deleteAccount(CoroutineScope(Dispatchers.Unconfined), nav, SnackbarHostState())
        shadowOf(Looper.getMainLooper()).idle()

        // Waits until the current destination carries the SignInDestination route; the non-null
        // value await returns is discarded.
        await { nav.currentDestination?.takeIf { it.hasRoute(SignInDestination::class) } }
        assertNull(auth.currentUser)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your account and data permanently deleted."))
    }
}
