package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.calendar.ChangeMonthAction
import app.calendar.MonthDayCell
import app.model.HabitType
import app.result.RecordResponseFound
import app.stats.RecordsPanel
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitViewModel
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale
import settings.SettingsState

/**
 * A habit's details: its month with previous/next (ChangeMonthAction), the day cells (MonthDayCell: tap a past day to
 * record it or take its record away) and the month's statistics chips (RecordsPanel), on the habit's live records.
 * app/calendar/HabitCalendar.kt's HabitCalendarContent (summary card, selected record with its counter) takes this
 * place once it compiles.
 */
@Composable
fun DetailsScreen(id: String, name: String, type: String, habitVm: HabitViewModel, billingVm: BillingViewModel, settings: SettingsState) {
    LaunchedEffect(id) { habitVm.listenToHabitData(id) }
    val result by habitVm.dayResult.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val records = ((result as? RecordResponseFound)?.data as? List<Record>).orEmpty()
    val month = habitVm.month.value
    val monthRecords = records.filter { YearMonth.from(it.toLocalDate()) == month }
    val dates = ArrayList((1..month.lengthOfMonth()).map { month.atDay(it) })
    val colors = MaterialTheme.colorScheme
    val dayColor = when (HabitType.valueOf(type)) {
        HabitType.Positive -> colors.primary
        HabitType.Negative -> colors.error
        HabitType.Neutral -> colors.secondary
    }
    val cell = MonthDayCell(
        dates, ArrayList(records.map { it.toLocalDate() }), LocalDate.now(), records, dayColor.value.toLong(),
        colors.surfaceBright.value.toLong(), billingVm, id, LocalContext.current, settings,
        colors.surface.value.toLong(), colors.onSurface.value.toLong(),
    )
    Column(Modifier.padding(8.dp)) {
        Text(name, style = MaterialTheme.typography.titleLarge)
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            TextButton(ChangeMonthAction(habitVm, month, 0)) { Text("<") }
            Text(month.month.name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) } + " " + month.year)
            TextButton(ChangeMonthAction(habitVm, month, 1)) { Text(">") }
        }
        // Weeks start on Sunday: the ISO day value modulo 7 gives the blanks before the 1st.
        LazyVerticalGrid(GridCells.Fixed(7), Modifier.fillMaxWidth()) {
            items(month.atDay(1).dayOfWeek.value % 7) { }
            items(dates.size) { cell(this, it) }
        }
        RecordsPanel(Modifier.padding(top = 8.dp), monthRecords)
    }
}
