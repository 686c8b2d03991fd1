/*
 * Checks that each settings control writes its choice to the shared SettingsRepository, reading
 * the stored SettingsState back rather than the screen. Dialogs become the activity's content, fed
 * by the repository's own flow, and are driven by firing the OnClick action of semantics nodes
 * found across every window. Each result is awaited because the write lands after the action
 * returns. Switch setters are called on ActionViewModel directly, and Koin is stopped after each
 * test since the repository lives in its global context.
 */
package dialogs

import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.sort.SortOrder
import app.theme.AppTheme
import app.ui.theme.isDarkTheme
import habit.settings.Reminder
import habit.settings.ThemeMode
import habit.viewmodel.ActionViewModel
import habit.viewmodel.activity
import habit.viewmodel.await
import habit.viewmodel.windowNodes
import habit.viewmodel.koinViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import settings.SettingsRepository
import settings.SettingsState

@RunWith(RobolectricTestRunner::class)
class SettingsDialogsTest {
    private val activity = activity()
    private val vm = activity.koinViewModel<ActionViewModel>()

    @After
    fun tearDown() = stopKoin()

    private fun repository() = GlobalContext.get().get<SettingsRepository>()
    /**
     * Blocks for the first value the flow emits, which is the current stored state.
     */
    private fun settings(): SettingsState = runBlocking { repository().settingsFlow.first() }

    /** Every Compose root on screen, dialog windows included. */
    private fun nodes(): List<SemanticsNode> = windowNodes().flatten()

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /**
     * Throws if the node has no click action, so only clickable nodes may be passed.
     */
    private fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()


    /**
     * Radio buttons are counted in node order, so an enum's ordinal picks its option only while
     * the dialog lists them in declaration order; await waits until that many buttons exist.
     */
    private fun radio(index: Int) = click(await { nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }.getOrNull(index) })

    @Test
    fun eachSwitchIsKept() {
        vm.onDynamicColorChange(true)
        // App lock needs a scope and a snackbar host, so fresh ones are passed; the other setters
        // take only the new value.
        vm.onAppLockChange(true, kotlinx.coroutines.MainScope(), androidx.compose.material3.SnackbarHostState())
        vm.onHapticFeedbackChange(false)
        vm.onMarkDoneSoundChange(false)
        // One combined condition waits until all four writes have landed, whatever order they
        // finish in.
        await { settings().takeIf { it.dynamicColor && it.appLock && !it.hapticFeedback && !it.markDoneSound } }
    }

    @Test
    fun sortOrderChosenInTheDialogIsKept() {
        activity.setContent {
            // Seeding collectAsState with a default SettingsState gives the dialog a value before
            // the first emission.
            val s by repository().settingsFlow.collectAsState(SettingsState())
            SortDialog(true, {}, s)
        }
        radio(SortOrder.DESCENDING.ordinal)
        await { settings().takeIf { it.sortOrder == SortOrder.DESCENDING } }
    }

    @Test
    fun reminderChosenInTheDialogIsKept() {
        activity.setContent {
            val s by repository().settingsFlow.collectAsState(SettingsState())
            ReminderDialog(true, {}, s, null)
        }
        radio(Reminder.EverySixHours.ordinal)
        await { settings().takeIf { it.reminderType == Reminder.EverySixHours } }
    }

    @Test
    fun themeModeDarkDarkensTheTheme() {
        // background is written from inside composition on every recompose, so Unspecified means
        // the theme has not composed yet.
        var background = Color.Unspecified
        activity.setContent {
            val s by repository().settingsFlow.collectAsState(SettingsState())
            AppTheme(isDarkTheme(s.themeMode), s.dynamicColor) {
                background = MaterialTheme.colorScheme.background
                ThemeModeDialog(true, {}, s)
            }
        }
        // Waiting for the title first means the radio buttons counted next belong to this dialog.
        await { nodes().firstOrNull { it.text() == "Theme Mode" } }
        radio(ThemeMode.LIGHT.ordinal)
        await { settings().takeIf { it.themeMode == ThemeMode.LIGHT } }
        // Light's background is read only after LIGHT is stored, so it belongs to that mode.
        val light = await { background.takeIf { it != Color.Unspecified } }
        radio(ThemeMode.DARK.ordinal)
        await { settings().takeIf { it.themeMode == ThemeMode.DARK } }
        // Waiting for any value other than light's keeps the read from coming before recomposition
        // picks up DARK.
        val dark = await { background.takeIf { it != light } }
        assertNotEquals(light, dark)
    }

    @Test
    fun userGuideShowsItsTextAndDontShowAgainHidesIt() {
        activity.setContent { UserGuideDialog(true, {}, null) }
        await { nodes().firstOrNull { it.text() == "User Guide" } }
        await { nodes().firstOrNull { it.text()?.startsWith("The app keeps your habit history for the last 365 days.") == true } }
        // Taking the last clickable node with this text picks the button rather than a plain
        // label.
        click(await { nodes().lastOrNull { it.text() == "Don't show again" && it.config.contains(SemanticsActions.OnClick) } })
        // The choice is kept as showUserGuide turning false in settings.
        await { settings().takeIf { !it.showUserGuide } }
    }
}
