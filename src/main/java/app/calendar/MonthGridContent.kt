/*
 * Fills a lazy grid with one month. Blank cells come first so the 1st lands under its weekday
 * column, followed by one item per day. All day items share a single MonthDayCell built from the
 * month's dates and the passed-in state, and each item hands it its own index.
 */
package app.calendar

import androidx.compose.foundation.lazy.grid.LazyGridScope

import android.content.Context

import androidx.compose.runtime.currentComposer

import com.welnevik.habit_tracker.shared.record.domain.model.Record

import habit.viewmodel.DbOperationViewModel

import java.time.LocalDate
import java.time.YearMonth
import java.util.ArrayList

import settings.SettingsState

class MonthGridContent(
    private val month: YearMonth,
    private val selectedDates: List<LocalDate>,
    private val today: LocalDate,
    private val records: List<Record>,
    private val selectedBackground: Long,
    private val unselectedBackground: Long,
    private val viewModel: DbOperationViewModel,
    private val habitId: String,
    private val context: Context,
    private val settings: SettingsState,
    private val selectedTextColor: Long,
    private val pastDayTextColor: Long
) : (LazyGridScope) -> kotlin.Unit {
    override fun invoke(scope: LazyGridScope) {
        val daysCount = month.lengthOfMonth()
        // This is the ISO weekday number, Monday 1 to Sunday 7. A month starting on Wednesday
        // gives 3, so three blank cells come before it, while Sunday gives 7 % 7 = 0.
        val firstDayOfWeek = month.atDay(1).dayOfWeek.value
        val monthDates = (1..daysCount).mapTo(ArrayList<LocalDate>()) { day -> month.atDay(day) }

        // Leading cells before the 1st; weeks start on Sunday
        scope.items(firstDayOfWeek % 7) { blankDayCell.invoke(this, it, currentComposer, 0) }

        val dayCell = MonthDayCell(monthDates, selectedDates, today, records, selectedBackground, unselectedBackground, viewModel, habitId, context, settings, selectedTextColor, pastDayTextColor)
        scope.items(monthDates.size) { index -> dayCell(this, index) }
    }
}
