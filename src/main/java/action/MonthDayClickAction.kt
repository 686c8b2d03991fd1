package action

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.lifecycle.viewModelScope
import app.result.LoadingResult
import app.result.RecordResponseFound
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import habit.viewmodel.DbOperationViewModel
import habit.viewmodel.conditionalUpdateCoroutine
import java.time.LocalDate
import kotlinx.coroutines.launch
import settings.SettingsState

/**
 * A tap on a day of the month grid (kind 1): a recorded day loses its record (and the selection), any other day is
 * recorded with a count of 1 and becomes the selected record. Vibrates when haptics are on.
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
        if (isSelected) {
            viewModel.viewModelScope.launch { viewModel.conditionalUpdateCoroutine(habitId, date.toString(), false) }
            viewModel.resultFlow.value = LoadingResult
        } else {
            val record = Record(date.toString(), 1)
            viewModel.saveRecord(habitId, record, false)
            viewModel.resultFlow.value = RecordResponseFound(record)
        }
        if (settings.hapticFeedback) {
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            vibrator.vibrate(VibrationEffect.createOneShot(80, 50))
        }
    }
}
