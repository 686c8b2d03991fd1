package app.calendar

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.result.RecordResponseFound
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitViewModel
import habit.viewmodel.activity
import habit.viewmodel.await
import habit.viewmodel.koinViewModel
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import settings.SettingsState

@RunWith(RobolectricTestRunner::class)
class MonthDayCellTest {
    private val activity = activity()
    private val habits = activity.koinViewModel<HabitViewModel>()
    private val billing = activity.koinViewModel<BillingViewModel>()

    @After
    fun tearDown() = stopKoin()

    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun day(text: String) = await {
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text
        }
    }

    @Test
    fun aPastDayIsRecordedByATapAndALaterDayIsDisabled() {
        habits.listenToHabitData("h1")
        val today = LocalDate.of(2024, 6, 15)
        val dates = ArrayList((1..30).map { LocalDate.of(2024, 6, it) })
        activity.setContent {
            LazyVerticalGrid(GridCells.Fixed(7)) {
                val cell = MonthDayCell(dates, ArrayList(), today, emptyList(), 0L, 0L, billing, "h1", activity, SettingsState(hapticFeedback = false), 0L, 0L)
                items(dates.size) { cell(this, it) }
            }
        }
        assertTrue(day("16").config.contains(SemanticsProperties.Disabled))
        val past = day("14")
        assertFalse(past.config.contains(SemanticsProperties.Disabled))

        past.config[SemanticsActions.OnClick].action!!()
        @Suppress("UNCHECKED_CAST")
        val records = await { ((habits.dayResult.value as? RecordResponseFound)?.data as? List<Record>)?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(Record("2024-06-14", 1)), records)
    }
}
