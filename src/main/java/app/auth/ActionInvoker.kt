/*
 * Runs one of two click actions chosen by kind, casting the untyped constructor slots to the types
 * that branch needs. Kind 0 sends a password-reset email when isValid is true and otherwise shows
 * a snackbar. Any other kind removes or saves a habit record for a day, then vibrates if haptic
 * feedback is enabled.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.lifecycle.V_2
import app.ui.SnackbarHelper
import app.habits.HabitsViewModel
import app.habits.RemoveRecordTask
import app.settings.SettingsState
import app.ui.ScreenLambda
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import com.google.firebase.auth.FirebaseAuth
import java.time.LocalDate

/**
 * Slot meanings differ per kind. For kind 0, target, date, context and uiState are the auth,
 * scope, snackbar host and completion callback. For other kinds they are the habits view model,
 * day, Android context and settings. A wrong pairing fails with ClassCastException inside invoke.
 */
class ActionInvoker(val isValid: Boolean, val target: Any?, val text: String, val date: Any?, val context: Any?, val uiState: Any?, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (this.kind) {
            0 -> {
                val auth = this.target as FirebaseAuth
                val scope = this.date as CoroutineScope
                val snackbarHostState = this.context as SnackbarHostState
                val onSent = this.uiState as ScreenLambda
                if (this.isValid) {
                    val email = this.text
                    auth.sendPasswordResetEmail(email).addOnCompleteListener(EmailSentListener(scope, snackbarHostState, onSent, 0))
                } else {
                    SnackbarHelper.showSnackbar(scope, snackbarHostState, "Please enter a valid email")
                }
            }
            else -> {
                val habitsViewModel = this.target as HabitsViewModel
                val day = this.date as LocalDate
                val appContext = this.context as Context
                val settings = this.uiState as SettingsState
                if (this.isValid) {
                    val localDate = day.toString()
                    // The day goes to RemoveRecordTask as its LocalDate.toString text, which is
                    // ISO yyyy-MM-dd, and xa.D_2.z receives that task on V_2.g(habitsViewModel).
                    xa.D_2.z(V_2.g(habitsViewModel), null, null, RemoveRecordTask(habitsViewModel, this.text, localDate, null), 3)
                } else {
                    val localDate2 = day.toString()
                    // When isValid is false, a Record for the day with value 1 is saved instead,
                    // so isValid here picks between removing and adding.
                    habitsViewModel.saveRecord(this.text, Record(localDate2, 1), true)
                }
                if (settings.hapticFeedback) {
                    // VibratorManager exists only from API 31 (S); older releases use the
                    // VIBRATOR_SERVICE lookup.
                    val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        (appContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                    } else {
                        appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    // Emits a single 80 ms pulse at amplitude 50 on the 1–255 scale, after the
                    // record change has been started.
                    vibrator!!.vibrate(VibrationEffect.createOneShot(80L, 50))
                }
            }
        }
    }
}
