/*
 * Shows the settings route for a freshly created account and checks the premium banner. An active
 * entitlement fed to SubscriptionViewModel becomes a "Premium Account" line with the time left.
 * The ad-free button opens the paywall dialog, which closes without a purchase. settingsRoute
 * composes the route and waits until expiredState is false, so the checks start from the stored
 * state. Nodes are read from every window, and tearDown signs out and stops Koin so each test
 * starts signed out in a fresh context.
 */
package screens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.OwnershipType
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Store
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel
import habit.viewmodel.activity
import habit.viewmodel.await
import habit.viewmodel.windowNodes
import habit.viewmodel.koinViewModel
import java.util.Date
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import routes.SettingsDestination

/** The premium banner on the settings route: status with its time left, and the paywall it opens. */
@RunWith(RobolectricTestRunner::class)
class PremiumBannerTest {
    private val activity = activity()
    private val auth = FirebaseAuth.getInstance()

    @After
    fun tearDown() {
        // Signing out before stopping Koin means the next test creates its account with no current
        // user.
        auth.signOut()
        stopKoin()
    }

    /** Every window's nodes (the paywall is a dialog window). */
    private fun nodes(): List<SemanticsNode> = windowNodes().flatten()

    /**
     * Joins the node's text parts into one string, or gives null when the node has no text.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    /** A signed-in account on the settings route, once the stored (unset) premium flag has reached the view model. */
    private fun settingsRoute(email: String): SubscriptionViewModel {
        auth.createUserWithEmailAndPassword(email, "secret1")
        val habits = activity.koinViewModel<HabitViewModel>()
        val subscription = activity.koinViewModel<SubscriptionViewModel>()
        activity.setContent {
            MaterialTheme {
                val settings = habits.settingsState.collectAsState()
                // The settings state is collected here, so the route recomposes whenever it
                // changes.
                AppNavigationContent(rememberNavController(), SettingsDestination::class, null, settings.value, habits, null, subscription)
                    .invoke(PaddingValues(), currentComposer, 0)
            }
        }
        // Only false ends the wait; any other value keeps it going.
        await { subscription.expiredState.value.takeIf { it == false } }
        return subscription
    }

    @Test
    fun premiumCustomerSeesPremiumAndTimeLeft() {
        val vm = settingsRoute("banner@example.com")
        // The expiry is 2 days, 3 hours and one minute ahead: 2×86400000 + 3×3600000 + 60000 ms.
        // The extra minute keeps the shown time at "2 d 3 h" while the test runs.
        val expiry = Date(System.currentTimeMillis() + 2 * 86_400_000L + 3 * 3_600_000L + 60_000L)
        // An active entitlement identified as premium, which expires on the date above.
        val premium = EntitlementInfo("premium", true, true, PeriodType.NORMAL, Date(), Date(), expiry, Store.PLAY_STORE,
            "yearly", null, false, null, null, OwnershipType.PURCHASED, JSONObject())
        // The customer info carries only that entitlement; its raw JSON has empty subscriptions
        // and non-subscriptions.
        vm.onCustomerInfoUpdated(CustomerInfo(EntitlementInfos(mapOf("premium" to premium)), mapOf("yearly" to expiry),
            mapOf("yearly" to Date()), Date(), 3, Date(), "user", null, Date(),
            JSONObject("""{"subscriber":{"subscriptions":{},"non_subscriptions":{}}}""")))

        // The double space before the bracket is part of the banner's text.
        await { nodes().firstOrNull { it.text() == "Premium Account  (2 d 3 h left)" } }
    }

    @Test
    fun bannerOpensThePaywallWhichClosesUnpaid() {
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network a Wi-Fi transport, so the app sees a connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val vm = settingsRoute("paywall@example.com")
        // Waits for loadingState to become true, which follows from the connection set above.
        await { vm.loadingState.value.takeIf { it == true } }

        click(await { nodes().firstOrNull { it.text() == "Get Ad-Free Version" } })
        // The last clickable "Close" is the dialog's, because a dialog's window is listed after
        // the activity's.
        click(await { nodes().lastOrNull { it.text() == "Close" && it.config.contains(SemanticsActions.OnClick) } })

        await { nodes().takeIf { n -> n.none { it.text() == "Close" } } }
        // Closing without paying leaves expiredState false, and the banner's button shows again.
        assertEquals(false, vm.expiredState.value)
        await { nodes().firstOrNull { it.text() == "Get Ad-Free Version" } }
    }
}
