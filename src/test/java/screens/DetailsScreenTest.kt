/*
 * Composes the app's navigation content, opens the details route for one habit and works the
 * screen by tapping semantics nodes found by their text or content description. node() polls the
 * activity window's tree through await, so each lookup also waits for the screen to reach the
 * expected state. tap() adds the condition that the node must be clickable. The test records days
 * in the current month, steps a count up and down and deletes it, then moves one month ahead and
 * back, all on the records of habit h1.
 */
package screens

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.navigation.DetailsRoute
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel
import habit.viewmodel.activity
import habit.viewmodel.await
import habit.viewmodel.koinViewModel
import java.time.LocalDate
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import routes.HomeDestination
import settings.SettingsState

@RunWith(RobolectricTestRunner::class)
class DetailsScreenTest {
    private val activity = activity()

    @After
    fun tearDown() = stopKoin()

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)

    /**
     * Only the activity's own window is walked, so nodes inside dialog windows are not found here.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Text and content description are compared after their parts are joined; with clickable set,
     * only nodes that have an OnClick action match.
     */
    private fun node(text: String, clickable: Boolean = false) = await {
        nodes(activity.window.decorView).firstOrNull { n ->
            (n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("") == text) &&
                (!clickable || n.config.getOrNull(SemanticsActions.OnClick) != null)
        }
    }

    private fun tap(text: String) = node(text, true).config[SemanticsActions.OnClick].action!!()

    /**
     * The enum name is lowercased with its first letter raised, so MAY becomes "May", followed by
     * a space and the year.
     */
    private fun title(month: YearMonth) = month.month.name.lowercase().replaceFirstChar { it.uppercase() } + " " + month.year

    /** The month arrows flank the month's title: [step] -1 taps the one before it, 1 the one after. */
    private fun changeMonth(month: YearMonth, step: Int) {
        val title = node(title(month))
        val row = title.parent!!.children
        // The arrow is the sibling that lies step places from the title among the parent's
        // children, so this depends on the order of that row.
        row[row.indexOfFirst { it.id == title.id } + step].config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun theDetailsRouteRecordsDaysCountsThemAndChangesMonth() {
        val habits = activity.koinViewModel<HabitViewModel>()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            AppNavigationContent(nav, HomeDestination::class, null, SettingsState(), habits, activity.koinViewModel<BillingViewModel>(), activity.koinViewModel<SubscriptionViewModel>())(PaddingValues(), currentComposer, 0)
        }
        // nav.graph throws until the NavHost has set it; runCatching turns that into null, so the
        // wait goes on.
        await { runCatching { nav.graph }.getOrNull() }
        nav.navigate(DetailsRoute("h1", "Read", "Positive"))
        val month = YearMonth.now()
        val today = LocalDate.now()
        node("Read")
        node(title(month))

        // Two past days of this month are recorded by a tap each (on the 1st, today alone).
        val days = listOf(1, today.dayOfMonth).distinct()
        // A recorded day shows its count in brackets, as "1 [1]" after one tap.
        days.forEach { tap("$it"); node("$it [1]") }
        node("Total Days: ${days.size}")
        node("Total Times: ${days.size}")

        // The last recorded day is the selected record: its count goes up and down, then it is deleted.
        val last = days.last()
        tap("Increase")
        node("$last [2]")
        // One more than the number of days, because the selected day now holds 2.
        node("Total Times: ${days.size + 1}")
        tap("Decrease")
        node("$last [1]")
        tap("Delete")
        // Once deleted, the day shows without a count and is still clickable.
        node("$last", true)
        // With two days recorded, only the 1st is left; with one day recorded, nothing remains and
        // the check is skipped.
        if (days.size > 1) node("Total Days: 1")

        // Next month lies ahead: its days cannot be recorded. Back again, the month's record is there.
        changeMonth(month, 1)
        // Days of the next month are marked disabled, so the 1st there cannot be recorded.
        assertTrue(node("1", true).config.contains(SemanticsProperties.Disabled))
        changeMonth(month.plusMonths(1), -1)
        // Back in the current month, the 1st's record shows again; it exists only when today is
        // not the 1st.
        if (days.size > 1) node("1 [1]")
    }
}
