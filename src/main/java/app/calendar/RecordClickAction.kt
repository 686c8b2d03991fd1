/*
 * Handles a tap on a habit record: it removes the record or changes its count by one through the
 * view model. If haptic feedback is on in settings, it then plays a short vibration. Removal runs
 * in a coroutine on the view model's scope and sets the result flow to loading. Count changes go
 * through updateRecord with the record's current count plus or minus one.
 */
package app.calendar

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import androidx.lifecycle.viewModelScope

import app.result.LoadingResult

import com.welnevik.habit_tracker.shared.record.domain.model.Record

import habit.viewmodel.DbOperationViewModel
import habit.viewmodel.removeRecordCoroutine

import kotlinx.coroutines.launch

import settings.SettingsState

class RecordClickAction(
    private val viewModel: DbOperationViewModel,
    private val habitId: String,
    private val record: Record,
    private val context: Context,
    private val settings: SettingsState,
    private val actionType: Int)
    : () -> kotlin.Unit {
    override fun invoke() {
        // Action type 0 deletes the record, 1 adds one to the count, and any other value subtracts
        // one.
        when(actionType) {
            0 -> {
                // The removal runs inside viewModelScope, so its lifetime is bound to the view
                // model's.
                viewModel.viewModelScope.launch {
                    viewModel.removeRecordCoroutine(habitId, record.id, true)
                }

                viewModel.resultFlow.value = LoadingResult

                if (settings.hapticFeedback) {
                    // VibratorManager exists from API 31 (S). Older releases fetch the Vibrator
                    // service directly, a call that is deprecated on newer ones.
                    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager  = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator
                    }else {
                        @Suppress("DEPRECATION")
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    // This is an 80 ms one-shot pulse at amplitude 50 on the 1 to 255 scale, the
                    // same pulse used in all three branches.
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(80, 50)
                    )
                }
            }
            1 -> {
                // The new count comes from the record captured when this action was built, so a
                // count of 4 becomes 5 here.
                viewModel.updateRecord(record.count + 1, habitId, record.id)
                if(settings.hapticFeedback) {
                    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager  = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator
                    }else {
                        @Suppress("DEPRECATION")
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(80, 50)
                    )
                }
            }
            else -> {
                viewModel.updateRecord(record.count - 1, habitId, record.id)
                if(settings.hapticFeedback) {
                    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager  = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator
                    }else {
                        @Suppress("DEPRECATION")
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(80, 50)
                    )
                }
            }
        }
    }
}
