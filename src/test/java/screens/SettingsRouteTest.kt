/*
 * Drives the settings route through its semantics nodes the way a user would. It flips each switch
 * and checks that the switches keep their state across navigation, then edits the username, resets
 * progress, checks for updates, signs out and deletes the account. openSettingsRoute composes the
 * app's navigation content on the settings destination and keeps the NavHostController in nav, so
 * a test can leave and come back. Nodes come from every window, and tap waits for a match. Tests
 * run in name order, and tearDown signs out and stops Koin.
 */
package screens

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.data.FirestoreProvider
import com.google.firebase.auth.FirebaseAuth
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel
import habit.viewmodel.activity
import habit.viewmodel.await
import habit.viewmodel.windowNodes
import habit.viewmodel.koinViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import routes.HomeDestination
import routes.SettingsDestination

/** The settings route as the app composes it (SettingsScreenContent). */
// The sign-out case runs last: the tests after it in the same sandbox stall.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    private val activity = activity()
    private val auth = FirebaseAuth.getInstance()
    private lateinit var nav: NavHostController

    @After
    fun tearDown() {
        auth.signOut()
        stopKoin()
    }

    private fun openSettingsRoute() {
        val habits = activity.koinViewModel<HabitViewModel>()
        val subscription = activity.koinViewModel<SubscriptionViewModel>()
        activity.setContent {
            MaterialTheme {
                // The controller is stored on each composition, so nav always refers to the one
                // the host uses.
                nav = rememberNavController()
                val settings = habits.settingsState.collectAsState()
                AppNavigationContent(nav, SettingsDestination::class, null, settings.value, habits, null, subscription)
                    .invoke(PaddingValues(), currentComposer, 0)
            }
        }
    }

    /** Every window's nodes (the dialogs are windows of their own). */
    private fun nodes(): List<SemanticsNode> = windowNodes().flatten()

    /**
     * Gives an empty list when the node has no text, so that node matches no text.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun shown(text: String) = nodes().any { text in it.texts() }

    /** Taps the last enabled clickable showing [text] (a dialog's button comes after the row that opened it). */
    private fun tap(text: String) = await {
        nodes().lastOrNull { text in it.texts() && it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled) }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * The last node that accepts text is the open dialog's field; its text is replaced with value.
     */
    private fun type(value: String) = await { nodes().lastOrNull { it.config.contains(SemanticsActions.SetText) } }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))

    /** The switches in screen order: Dynamic Color, App Lock, Haptic Feedback, Mark Done Sound. */
    private fun states() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }.map { it == ToggleableState.On }

    @Test
    fun a_eachSwitchFlipsAndStaysAfterLeavingAndComingBack() {
        openSettingsRoute()
        // The settings' defaults: dynamic colour and app lock off, haptic feedback and the sound on.
        val before = await { states().takeIf { it.size == 4 } }
        assertEquals(listOf(false, false, true, true), before)
        for (i in 0 until 4) {
            // Index i follows screen order, as states() does, so each pass flips one switch and
            // waits for that one to change.
            nodes().filter { it.config.contains(SemanticsProperties.ToggleableState) }[i].config[SemanticsActions.OnClick].action!!.invoke()
            await { states().takeIf { it.size == 4 && it[i] != before[i] } }
        }
        // Leaving for home removes every switch; the empty list shows the route has gone before
        // coming back.
        nav.navigate(HomeDestination)
        await { states().takeIf { it.isEmpty() } }
        nav.popBackStack()
        // Each setting must come back flipped, now read from the stored settings through
        // settingsState.
        assertEquals(before.map { !it }, await { states().takeIf { it.size == 4 } })
    }

    @Test
    fun c_usernameResetProgressUpdateCheckAndSignOut() {
        // Creates a signed-in user and gives the habit route-1 one record, so the reset has
        // something to remove.
        auth.createUserWithEmailAndPassword("route@example.com", "secret1")
        val habits = FirestoreProvider.getInstance().collection("habits")
        habits.document("route-1").set(mapOf("title" to "Run"))
        habits.document("route-1").collection("data").document("2024-06-14").set(Record("2024-06-14", 1))
        openSettingsRoute()
        // The name edited on the profile card shows there; a blank one is refused and the card falls back.
        // The field (ComposeContentLambda kind 11): its keyboard action (Done) saves as OK does.
        tap("Username")
        type("Alex")
        // The keyboard action is taken from the last node that offers one, so the name is saved
        // without pressing OK.
        await { nodes().lastOrNull { it.config.contains(SemanticsActions.OnImeAction) } }.config[SemanticsActions.OnImeAction].action!!.invoke()
        await { nodes().firstOrNull { "Alex" in it.texts() } }
        // The card now shows Alex, and tapping it opens the same field again.
        tap("Alex")
        // Three spaces count as blank, so OK saves nothing and the card shows "Username" again.
        type("   ")
        tap("OK")
        await { nodes().firstOrNull { "Username" in it.texts() } }
        // Reset progress removes the records and keeps the habits.
        tap("Reset Progress")
        tap("OK")
        await { habits.document("route-1").collection("data").get().result.takeIf { it.isEmpty } }
        assertEquals(true, habits.document("route-1").get().result.exists())
        // The update check runs (offline here: its snackbar says so) and the screen stays.
        tap("Check for Updates")
        await { nodes().firstOrNull { "Username" in it.texts() } }
        // Sign out asks first, then ends on the sign-in route.
        tap("Sign Out")
        // The first tap only opens the confirmation, whose message starts with this sentence; the
        // second tap, on the dialog's button, signs out.
        await { nodes().firstOrNull { it.texts().any { t -> t.startsWith("You can safely sign out.") } } }
        tap("Sign Out")
        await { nodes().firstOrNull { "Sign In" in it.texts() } }
        // Auth must have no current user once the sign-in route shows.
        assertNull(auth.currentUser)
    }

    @Test
    fun b_deleteAccountEndsOnSignIn() {
        auth.createUserWithEmailAndPassword("leaving@example.com", "secret1")
        openSettingsRoute()
        // Opens the confirmation, whose button label carries the remaining count.
        tap("Delete Account & Data")
        // Each press of the confirm counts down (CounterAction); the account goes only at zero.
        for (n in 12 downTo 1) {
            assertEquals("leaving@example.com", auth.currentUser?.email)
            tap("Delete Account & Data ($n)")
        }
        await { nodes().firstOrNull { "Sign In" in it.texts() } }
        assertNull(auth.currentUser)
        // No row with that label remains once the sign-in route has replaced the settings.
        assertEquals(false, shown("Delete Account & Data"))
    }
}
