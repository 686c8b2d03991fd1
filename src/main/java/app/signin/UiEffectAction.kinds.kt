/*
 * Handles a plan choice. It casts the stored fields to their expected types and hands the chosen
 * index and both labels to the billing view model. Then, only if settings enable vibration, it
 * plays a short haptic pulse.
 */
package app.signin

// UiEffectAction's plan-selection else branch (kind 2), moved verbatim out of invoke's when: it waits on
// BillingViewModel.onPlanSelected, which no class has (BillingViewModel keeps records); nothing in the tree builds kind 2,
// and the paywall that offers plans is RevenueCat's UI, not served (its stand-in offers no plan).
import android.os.Build
import androidx.compose.runtime.State
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

            else -> {
                // Each cast throws ClassCastException when the field holds another type, so this
                // branch needs all six fields set. All the casts run before any side effect.
                val billingViewModel: BillingViewModel = target as BillingViewModel
                val analyticsLabel: String = text as String
                val planLabel: String = label as String
                val resolvedContext: Context = context as Context
                val settingsState: SettingsState = settings as SettingsState
                val selectedIndex: State<*> = state as State<*>
                // The stored value is one higher than the index passed on. For example, a stored 1
                // selects index 0.
                billingViewModel.onPlanSelected((selectedIndex.value as Number).toInt() - 1, analyticsLabel, planLabel)
                // The pulse comes after onPlanSelected returns, so an exception thrown there also
                // skips the vibration.
                if (settingsState.vibrationEnabled) {
                    val vibrator: Vibrator
                    // VibratorManager exists only from API 31. Older releases fetch the Vibrator
                    // directly from the "vibrator" service.
                    if (Build.VERSION.SDK_INT >= 31) {
                        // getSystemService returns null when the service is missing, and the cast
                        // to a non-null type then throws. The string is the value of
                        // Context.VIBRATOR_MANAGER_SERVICE.
                        vibrator = (resolvedContext.getSystemService("vibrator_manager") as VibratorManager)
                            .defaultVibrator
                    } else {
                        // This string is the value of Context.VIBRATOR_SERVICE, the only vibrator
                        // lookup available before API 31.
                        vibrator = (resolvedContext.getSystemService("vibrator") as Vibrator)
                    }
                    // An 80 ms pulse at amplitude 50, on the 1–255 scale.
                    vibrator.vibrate(VibrationEffect.createOneShot(80L, 50))
                }
            }
