package app.signin

// UiEffectAction kind 0 (forgot password: waits on AuthRequestJob, excluded) and the plan-selection else branch (waits on BillingViewModel.onPlanSelected), moved verbatim out of invoke's when.
import D9.u_2
import M0.a1_2
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.lifecycle.V_2
import auth.AuthRequestJob
import auth.AuthViewModel
import xa.D_2
import a0.Z_2

            0 -> {
                val vm: AuthViewModel = target as AuthViewModel
                val emailFocus: a1_2 = label as a1_2
                val scope: B_2 = context as B_2
                val snackbarHostState: G3_2 = settings as G3_2
                val pendingEmail: String = text as String
                val passwordFocus: Z_2<*> = state as Z_2<*>
                val emailCheck: Boolean = u_2.I(pendingEmail)
                D_2.z(
                    V_2.g(vm),
                    null,
                    null,
                    AuthRequestJob(
                        vm,
                        emailFocus,
                        scope,
                        snackbarHostState,
                        emailCheck,
                        pendingEmail,
                        MutableStateCallback(passwordFocus, 0),
                        null,
                    ),
                    3,
                )
            }
            else -> {
                val billingViewModel: BillingViewModel = target as BillingViewModel
                val analyticsLabel: String = text as String
                val planLabel: String = label as String
                val resolvedContext: Context = context as Context
                val settingsState: SettingsState = settings as SettingsState
                val selectedIndex: X0_2<*> = state as X0_2<*>
                // The stored value is one higher than the index passed on. For example, a stored 1
                // selects index 0.
                billingViewModel.onPlanSelected((selectedIndex.value as Number).toInt() - 1, analyticsLabel, planLabel)
                if (settingsState.vibrationEnabled) {
                    val vibrator: Vibrator
                    // VibratorManager exists only from API 31. Older releases fetch the Vibrator
                    // directly from the "vibrator" service.
                    if (Build.VERSION.SDK_INT >= 31) {
                        vibrator = (resolvedContext.getSystemService("vibrator_manager") as VibratorManager)
                            .defaultVibrator
                    } else {
                        vibrator = (resolvedContext.getSystemService("vibrator") as Vibrator)
                    }
                    // An 80 ms pulse at amplitude 50, on the 1–255 scale.
                    vibrator.vibrate(VibrationEffect.createOneShot(80L, 50))
                }
            }
