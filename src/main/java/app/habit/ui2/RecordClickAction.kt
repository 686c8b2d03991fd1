/*
 * Holds the tap handlers for a habit card. One toggles the day's completion record and the other
 * raises the day's count. Both write through DbOperationViewModel, use the date's ISO string as
 * the record id and vibrate when haptic feedback is enabled.
 */
package app.habit.ui2

import androidx.compose.runtime.State
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import androidx.lifecycle.viewModelScope
import habit.viewmodel.DbOperationViewModel
import habit.viewmodel.removeRecordCoroutine
import kotlinx.coroutines.launch
import java.time.LocalDate
import settings.SettingsState
import app.init.AnimationSoundManager as SoundPlayer

class RecordClickAction(
    private val recordStore: DbOperationViewModel,
    private val habitId:String,
    private val habitTitle:String,
    private val date:LocalDate,
    private val preferences: SettingsState,
    private val context: Context,
    private val completed :State<Boolean>

) : Function0<Unit> {
    /**
     * A completed day is un-marked by removing its record, and an uncompleted day is marked by
     * saving a record with count 1. Haptics run in both branches, while sound plays only when
     * marking done.
     */
    private val onClick = {
        if (completed.value) {
            // Removal is a suspend call, so it runs in `viewModelScope`, which is tied to the
            // ViewModel's lifetime rather than to the composition. Saving is a plain call.
            recordStore.viewModelScope.launch { recordStore.removeRecordCoroutine(habitId, date.toString(), false) }
        } else {
            // Record habit completion
            val record = Record(id = date.toString(), count = 1)
            recordStore.saveRecord(habitId, record, false)
            // Sound plays only if the setting is on and the sound is loaded. A null `soundPool`
            // skips playback through the safe call.
            if (preferences.markDoneSound && SoundPlayer.isLoaded) {
                SoundPlayer.soundPool?.play(SoundPlayer.soundId, 1f, 1f, 0, 0, 1f)


            }
        }
        if (preferences.hapticFeedback) {
            // From API 31 (S) the vibrator comes from VibratorManager. Older releases use the
            // deprecated VIBRATOR_SERVICE.
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            // This is a single 80 ms pulse at amplitude 50 on the 1–255 scale.
            vibrator.vibrate(VibrationEffect.createOneShot(80L, 50))
        }
    }

    override fun invoke() {
        onClick()
    }
}


/**
 * A count of 0 creates the date's record with count 1, and any other count writes count plus one
 * to the existing record. For example, a count of 3 calls `updateRecord(4, habitId, date)`.
 */
class   RecordIncrementAction(
    private val recordStore: DbOperationViewModel,
    private val habitId:String,
    private val date:LocalDate,
    private val habitTitle:String,
    private val context: Context,
    private val preferences: SettingsState,
    private val countState:State<Int>
) : Function0<Unit> {
    private val onClick = {
    val count = countState.value

        if (count == 0) {
            val record = Record(id = date.toString(), count = 1)
            recordStore.saveRecord(habitId, record, false)

        } else {
            recordStore.updateRecord(countState.value + 1, habitId, date.toString())

        }

        if (preferences.hapticFeedback) {
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            vibrator.vibrate(VibrationEffect.createOneShot(80L, 50))
        }
    }

    override fun invoke() {
        onClick()
    }
}
