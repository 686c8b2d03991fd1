/*
 * Runs one of several UI follow-up actions picked by an integer kind, so one function object can
 * be passed wherever a no-argument lambda is expected. The untyped slots first, second and third
 * are cast inside invoke to the types each kind needs, so a wrong argument fails with a
 * ClassCastException only when the action runs. Save, update and group-add kinds launch coroutines
 * in the billing view model's scope, while the others edit view model state, navigate, restore
 * purchases or show snackbars directly.
 */
package work.foreground

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material3.SnackbarHostState
import habit.ui.showSnackbar
import habit.viewmodel.HabitViewModel
import habit.viewmodel.PurchaseRestoreCallback
import habit.viewmodel.SubscriptionViewModel
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import android.util.Log
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.navigation.StartListener
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitSaveCoroutine
import habit.viewmodel.HabitUpdateCoroutine
import habit.viewmodel.getHabit
import kotlinx.coroutines.launch
import ui.feedback.DismissRunnable
import ui.feedback.SnackbarFlag
import androidx.compose.material3.TimePickerState as TimeSelection
import androidx.compose.runtime.MutableState
import habit.viewmodel.GroupAddCoroutine
import habit.viewmodel.setHabit
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import android.os.Handler
import android.os.Looper
import habit.action.HabitAction

class DeferredAction (
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind:Int
) : () -> Any? {

    /**
     * Dispatches on kind and always returns Unit; kinds without their own branch, including 0 and
     * 1, fall through to the note snackbar at the end.
     */
    override fun invoke(): Any?  {

        when(kind){
            2-> {
                val billingViewModel = first as BillingViewModel
                val habit = second as Habit
                val navController = third as NavController
                // The save runs asynchronously in viewModelScope, so it is tied to the billing
                // view model's lifetime and invoke returns before it finishes.
                billingViewModel.viewModelScope.launch(block = HabitSaveCoroutine(billingViewModel,habit,
                    StartListener(navController, 11), null
                ))}
            3-> {
                val billingViewModel = first as BillingViewModel
                val habitViewModel  = second  as HabitViewModel
                val navController = third as NavController
                // The habit is read from the view model when the action runs, so edits made after
                // this action was built are included.
                val habitToSave = habitViewModel.getHabit()
                billingViewModel.viewModelScope.launch(
                    block = HabitUpdateCoroutine(
                        billingViewModel, habitToSave, StartListener(navController, 12), null
                    )
                )
            }
            4-> {
                val flag = first as  SnackbarFlag
                val habitViewModel = second  as HabitViewModel
                val navController = third as NavController
                // Acts only while the flag is ready and clears it at once, so repeated calls
                // before the DismissRunnable posted to the main thread runs, 1000 ms later, do
                // nothing.
                if (flag.ready.value) {
                    habitViewModel.resetHabit();
                    navController.popBackStack()
                    flag.ready.value = false
                    Handler(Looper.getMainLooper()).postDelayed(DismissRunnable(flag, 0), 1000)
                }
            }
            6-> {
                val billingViewModel = first as BillingViewModel
                val cancel = second as ()->Unit
                // The state's current value must be a String and is read when the action runs, not
                // when it is created.
                val groupName= (third as MutableState<*>).value as String
                billingViewModel.viewModelScope.launch(
                    block = GroupAddCoroutine(billingViewModel,groupName , cancel, null))
            }
            7 -> {
                val viewModel = first as HabitViewModel
                val timePicker = second as TimeSelection
                val cancel = third as ()->Unit
                // Hour and minute are not zero-padded, so 9 hours and 5 minutes gives "9:5".
                val selectedTime = "${timePicker.hour}:${timePicker.minute}"
                viewModel.setHabit(viewModel.getHabit().copy(reminderTime = selectedTime))
                cancel();
            }
            8-> {
                val habitViewModel = first as HabitViewModel
                val group = second as Group
                // The keyboard controller may be null. In that case the group is still set, but no
                // keyboard is hidden.
                val keyboardController = third as SoftwareKeyboardController?
                val habitToSave = habitViewModel.getHabit()
                // copy keeps every other field and replaces only the group, which is stored by
                // name.
                val updatedHabit = habitToSave.copy(group = group.name)
                habitViewModel.setHabit(updatedHabit)
                keyboardController?.hide()
            }
            5-> { val flag = first as SnackbarFlag
                val navController = second as NavController
                val habit = third as Habit
                flag.run(HabitAction(9, navController, habit)) }
            9-> {
                val habitViewModel = first as SubscriptionViewModel
                // Both may be null and are passed on to the restore callback; the error snackbar
                // below needs both.
                val coroutineScope = second as CoroutineScope?
                val snackbarHostState = third as SnackbarHostState?
                if (Purchases.isConfigured) {
                    val callback = PurchaseRestoreCallback(
                        habitViewModel,
                        coroutineScope,
                        snackbarHostState,
                        0
                    )
                    // Restoration is asynchronous, and its outcome is reported through the
                    // callback rather than returned here.
                    Purchases.sharedInstance.restorePurchases(callback)
                } else {
                    if(coroutineScope!=null && snackbarHostState!=null){
                        coroutineScope.showSnackbar(
                            host = snackbarHostState,
                            message = "There was an error with the purchase configuration. Please restart the app."
                        )
                    }
                    // Logged whenever the SDK is unconfigured, whether or not a snackbar was
                    // shown.
                    Log.e("RevenueCatLog", "RevenueCat is not configured")
                }
            }
            10-> {
                val habitViewModel = first as HabitViewModel
                val onCleared = second as () -> Unit
                val cancel = third as () -> Unit
                // The selection is cleared first, then onCleared and finally cancel run, so both
                // callbacks see the cleared value.
                habitViewModel.selectedHabitId.value = null
                onCleared()
                cancel()
            }
            else ->
                (first as CoroutineScope).showSnackbar(host =second as SnackbarHostState,message = "Note: ${(third as Habit).note}")

        }
        return Unit
    }
}
