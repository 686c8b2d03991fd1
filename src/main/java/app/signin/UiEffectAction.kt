/*
 * Runs one of several UI actions as a no-argument callback, chosen by kind, using six untyped
 * fields that each branch casts back to the types it needs. Kind 0 validates an email and passes
 * an AuthRequestJob to D_2.z. Kind 1 throttles clicks through a shared ready flag: it calls
 * AppHelpers.showOfflineSnackbar only while the flag is true, then schedules a ThrottleResetTask
 * on the main thread one second later. A constructor's arguments must match the casts of the kind
 * it sets up.
 */
package app.signin

import app.validation.InputValidator
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.V_2
import auth.AuthRequestJob
import auth.viewmodel.AuthViewModel
import app.ui.ScreenLambda as MutableStateCallback
import xa.D_2
import app.util.AppHelpers
import android.content.Context
import android.os.Handler
import android.os.Looper
import habit.viewmodel.BillingViewModel
import habit.viewmodel.SubscriptionViewModel
import settings.SettingsState
import work.foreground.ForegroundTask
import ui.feedback.SnackbarFlag as ClickThrottle
import ui.feedback.DismissRunnable as ThrottleResetTask
class UiEffectAction : () -> Unit {

    /**
     * Selects the invoke branch; the first constructor fixes it at 2.
     */
    val kind: Int
    val target: Any?
    val text: Any?
    val label: Any?
    val context: Any?
    val settings: Any?
    val state: Any?

    constructor(
        target: BillingViewModel,
        text: String,
        label: String,
        context: Context,
        settings: SettingsState,
        state: State<*>,
    ) {
        this.kind = 2
        this.target = target
        this.text = text
        this.label = label
        this.context = context
        this.settings = settings
        this.state = state
    }

    /**
     * Fields are assigned by name, not by position, so kind 0 expects the keyboard controller in
     * label and the email in text, while kind 1 expects the Context in label and the view model in
     * text.
     */
    constructor(
        target: Any?,
        label: Any?,
        context: CoroutineScope,
        settings: SnackbarHostState,
        text: Any?,
        state: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.target = target
        this.label = label
        this.context = context
        this.settings = settings
        this.text = text
        this.state = state
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException if the caller stored a different type in
                // that slot.
                val vm: AuthViewModel = target as AuthViewModel
                val keyboardController: SoftwareKeyboardController = label as SoftwareKeyboardController
                val scope: CoroutineScope = context as CoroutineScope
                val snackbarHostState: SnackbarHostState = settings as SnackbarHostState
                val email: String = text as String
                val resetDialog: MutableState<*> = state as MutableState<*>
                val emailValid: Boolean = InputValidator.isValidEmail(email)
                D_2.z(
                    V_2.g(vm),
                    null,
                    null,
                    AuthRequestJob(
                        vm,
                        keyboardController,
                        scope,
                        snackbarHostState,
                        emailValid,
                        email,
                        MutableStateCallback(resetDialog, 0),
                        null,
                    ),
                    3,
                )
            }
            1 -> {
                val clickThrottle: ClickThrottle = target as ClickThrottle
                val activityContext: Context = label as Context
                val scope: CoroutineScope = context as CoroutineScope
                val snackbarHostState: SnackbarHostState = settings as SnackbarHostState
                val viewModel: SubscriptionViewModel = text as SubscriptionViewModel
                @Suppress("UNCHECKED_CAST")
                val onComplete: () -> Unit = state as () -> Unit
                val ready = clickThrottle.ready
                // The cast throws if ready holds a non-Boolean; while it is false, clicks do
                // nothing.
                if (ready.value as Boolean) {
                    AppHelpers.showOfflineSnackbar(
                        activityContext,
                        false,
                        scope,
                        snackbarHostState,
                        ForegroundTask(scope, snackbarHostState, viewModel, onComplete, 4),
                    )
                    // Cleared at once so that a second tap before the delay is ignored: taps at 0
                    // ms and 400 ms start the flow once, and a tap at 1200 ms starts it again.
                    ready.value = false
                    // Accept the next click only after one second.
                    Handler(Looper.getMainLooper()).postDelayed(ThrottleResetTask(clickThrottle, 0), 1000L)
                }
            }
        }
    }
}
