package app.calendar

import action.MonthDayClickAction
import app.result.LoadingResult
import app.result.RecordResponseFound
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitViewModel
import habit.viewmodel.activity
import habit.viewmodel.await
import habit.viewmodel.koinViewModel
import java.time.LocalDate
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import settings.SettingsState

@RunWith(RobolectricTestRunner::class)
class HabitDetailsTest {
    private val activity = activity()
    private val habits = activity.koinViewModel<HabitViewModel>()
    private val billing = activity.koinViewModel<BillingViewModel>()
    private val settings = SettingsState(hapticFeedback = true)
    private val today = LocalDate.now()

    @After
    fun tearDown() = stopKoin()

    @Suppress("UNCHECKED_CAST")
    private fun records() = ((habits.dayResult.value as? RecordResponseFound)?.data as? List<Record>)?.sortedBy { it.id }

    @Test
    fun daysAreRecordedCountedAndDeletedAndTheMonthMoves() {
        habits.listenToHabitData("h1")
        val first = today.minusDays(2)
        val second = today.minusDays(1)
        MonthDayClickAction(false, billing, "h1", first, activity, settings, 1)()
        MonthDayClickAction(false, billing, "h1", second, activity, settings, 1)()
        await { records()?.takeIf { it.map(Record::id) == listOf(first.toString(), second.toString()) } }
        assertEquals(RecordResponseFound(Record(second.toString(), 1)), billing.resultFlow.value)

        RecordClickAction(billing, "h1", records()!![0], activity, settings, 1)()
        await { records()?.takeIf { it[0].count == 2 } }
        RecordClickAction(billing, "h1", records()!![0], activity, settings, 2)()
        await { records()?.takeIf { it[0].count == 1 } }

        RecordClickAction(billing, "h1", records()!![1], activity, settings, 0)()
        assertEquals(LoadingResult, billing.resultFlow.value)
        await { records()?.takeIf { it.map(Record::id) == listOf(first.toString()) } }

        // A second tap on a recorded day takes its record away.
        MonthDayClickAction(true, billing, "h1", first, activity, settings, 1)()
        await { records()?.takeIf { it.isEmpty() } }

        val month = YearMonth.now()
        ChangeMonthAction(habits, habits.month.value, 0)()
        assertEquals(month.minusMonths(1), habits.month.value)
        ChangeMonthAction(habits, habits.month.value, 1)()
        assertEquals(month, habits.month.value)
    }
}
