/*
 * Drives the paywall dialog and the guest guard against an app whose RevenueCat was never
 * configured, so every restore or sync ends in the configuration error. The activity and
 * SubscriptionViewModel are made when the test instance is, and tests act by firing click actions
 * found in the paywall's window, then read results from Robolectric's toast and snackbar records.
 * Signing out and stopping Koin after each test keep the account and the Koin context from
 * reaching the next test.
 */
package dialogs

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.PurchasesErrorCode
import habit.viewmodel.SubscriptionViewModel
import habit.viewmodel.activity
import habit.viewmodel.await
import habit.viewmodel.windowNodes
import habit.viewmodel.koinViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import settings.GuestGuardAction
import org.robolectric.shadows.ShadowToast

/** The paywall and the purchase-restoring paths, with RevenueCat left unconfigured as the app leaves it. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity and view
     * model.
     */
    private val activity = activity()
    private val vm = activity.koinViewModel<SubscriptionViewModel>()

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    /** The nodes of the paywall's window (windows of earlier tests may linger in WindowManagerGlobal). */
    private fun nodes(): List<SemanticsNode> = windowNodes().filter { window -> window.any { it.text() == "Premium" } }.flatten()

    /**
     * Joins the node's text segments into one string, or gives null when the node has no text.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun tap(text: String) =
        await { nodes().lastOrNull { n -> n.text() == text && n.config.contains(SemanticsActions.OnClick) } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun paywallClosesUnpaidAndItsRestoreReportsTheMissingConfiguration() {
        val shown = mutableStateOf(true)
        // shown is Compose state, so the dismiss callback's write is what the Close tap is later
        // checked against.
        activity.setContent { PaywallDialog(shown.value, { shown.value = false }, vm) }

        tap("Restore purchases")
        // Only the prefix is matched, so the rest of the toast text may vary.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith(PurchasesErrorCode.ConfigurationError.name) } }
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)

        tap("Close")
        assertFalse(shown.value)
        // Unpaid: the stored premium flag stays unset.
        await { vm.expiredState.value.takeIf { it == false } }
    }

    /** Restore (GuestGuardAction mode 0, DeferredAction kind 9) and sync (the banner's mode 1): a guest is asked to sign in; signed in and online, each says the purchase configuration is missing. */
    @Test
    fun restoreAndSyncAskAGuestToSignInAndReportTheMissingConfiguration() {
        val host = SnackbarHostState()
        // Unconfined starts launched coroutines at once on this thread, so a snackbar shown by the
        // guard is current by the time invoke() returns.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        fun messages(mode: Int) = buildList {
            GuestGuardAction(vm, activity, scope, host, mode).invoke()
            // Dismissing resumes the suspended show, which lets the next queued message become
            // current, so the loop collects them all in order.
            while (true) host.currentSnackbarData?.also { add(it.visuals.message) }?.dismiss() ?: break
        }
        assertEquals(listOf("Link your guest account or sign in to continue"), messages(0))

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Giving the active network a Wi-Fi transport makes the device look online to the guard.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("restore@example.com", "secret1")
        // The retries below run only after loadingState has reached true following the new
        // sign-in.
        await { vm.loadingState.value.takeIf { it == true } }
        val notConfigured = "There was an error with the purchase configuration. Please restart the app."
        // Now signed in, both modes show the same two messages: first Connecting…, then the
        // configuration error.
        assertEquals(listOf("Connecting…", notConfigured), messages(0))
        assertEquals(listOf("Connecting…", notConfigured), messages(1))
    }
}
