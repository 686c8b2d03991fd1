package screens

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel
import habit.viewmodel.activity
import habit.viewmodel.await
import habit.viewmodel.koinViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import routes.HomeDestination
import routes.SettingsDestination

@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    private val activity = activity()

    @After
    fun tearDown() = stopKoin()

    private fun nodes(): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> =
            if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /** The switches in screen order: Dynamic Color, App Lock, Haptic Feedback, Mark Done Sound. */
    private fun switches() = nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    private fun states() = switches().map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On }

    @Test
    fun eachSwitchFlipsAndStaysAfterLeavingAndComingBack() {
        lateinit var nav: NavHostController
        val habits = activity.koinViewModel<HabitViewModel>()
        val subscription = activity.koinViewModel<SubscriptionViewModel>()
        activity.setContent {
            MaterialTheme {
                nav = rememberNavController()
                val settings = habits.settingsState.collectAsState()
                AppNavigationContent(nav, SettingsDestination::class, null, settings.value, habits, null, subscription)
                    .invoke(PaddingValues(), currentComposer, 0)
            }
        }
        // The settings' defaults: dynamic colour and app lock off, haptic feedback and the sound on.
        val before = await { states().takeIf { it.size == 4 } }
        assertEquals(listOf(false, false, true, true), before)
        for (i in 0 until 4) {
            switches()[i].config[SemanticsActions.OnClick].action!!.invoke()
            await { states().takeIf { it.size == 4 && it[i] != before[i] } }
        }
        nav.navigate(HomeDestination)
        await { states().takeIf { it.isEmpty() } }
        nav.popBackStack()
        assertEquals(before.map { !it }, await { states().takeIf { it.size == 4 } })
        assertEquals(before.map { !it }, habits.settingsState.value.run { listOf(dynamicColor, appLock, hapticFeedback, markDoneSound) })
    }
}
