/*
 * Wraps the shared record toggle for the month grid: the tap goes to RecordClickAction with a
 * blank title and the tapped date, then the view model's resultFlow gets the new selection.
 */
package action

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.habit.ui2.RecordClickAction
import app.result.LoadingResult
import app.result.RecordResponseFound
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import habit.viewmodel.DbOperationViewModel
import java.time.LocalDate
import settings.SettingsState

/**
 * A tap on a day of the month grid (kind 1): RecordClickAction toggles the day (a recorded day loses its record, any
 * other is recorded with a count of 1 and the mark-done sound) and vibrates; here the recorded day becomes the selected
 * record, and a removed one clears the selection.
 */
class MonthDayClickAction(
    private val isSelected: Boolean,
    private val viewModel: DbOperationViewModel,
    private val habitId: String,
    private val date: LocalDate,
    private val context: Context,
    private val settings: SettingsState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The grid knows no title; RecordClickAction does not read it.
        RecordClickAction(viewModel, habitId, "", date, settings, context, mutableStateOf(isSelected)).invoke()
        // isSelected holds the state before the tap. A recorded day was just removed, so
        // LoadingResult clears the selection. An unrecorded day selects a new Record whose id is
        // the date's ISO year-month-day text.
        viewModel.resultFlow.value = if (isSelected) LoadingResult else RecordResponseFound(Record(date.toString(), 1))
    }
}
