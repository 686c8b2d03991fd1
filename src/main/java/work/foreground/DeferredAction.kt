package work.foreground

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
import habit.viewmodel.HabitStatusCoroutine
import habit.viewmodel.getHabit
import kotlinx.coroutines.launch
import habit.action.HabitAction
import ui.feedback.SnackbarFlag

/**
 * Uses the same kind-based dispatch as ForegroundTask, but with three slots. Each kind casts them
 * to its own types, so the slot order must match.
 */
class DeferredAction (
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind:Int
) : () -> Any? {

    override fun invoke(): Any?  {

        // Kinds outside 0..10 fall to the else branch. It needs a scope, a snackbar host and a
        // Habit, and shows the habit's note.
        when(kind){
            2-> {
                val state = first as BillingViewModel
                val clickAction = second as Habit
                val context = third as NavController
                state.viewModelScope.launch(block = HabitSaveCoroutine(state,clickAction,
                    StartListener(context, 11), null
                ))}
            3-> {
                val context = first as BillingViewModel
                val habitViewModel  = second  as HabitViewModel
                val navController = third as NavController
                val habitToSave = habitViewModel.getHabit()
                context.viewModelScope.launch(
                    block = HabitStatusCoroutine(
                        context, habitToSave, StartListener(navController, 12), null
                    )
                )
            }
            5-> { val action = first as SnackbarFlag
                val object3 = second as NavController
                val habit = third as Habit
                action.run(HabitAction(9, object3, habit)) }
            9-> {
                val habitViewModel = first as SubscriptionViewModel
                val coroutineScope = second as CoroutineScope?
                val snackbarHostState = third as SnackbarHostState?
                if (Purchases.isConfigured) {
                    val callback = PurchaseRestoreCallback(
                        habitViewModel,
                        coroutineScope,
                        snackbarHostState,
                        0
                    )
                    Purchases.sharedInstance.restorePurchases(callback)
                } else {
                    if(coroutineScope!=null && snackbarHostState!=null){
                        coroutineScope.showSnackbar(
                            host = snackbarHostState,
                            message = "There was an error with the purchase configuration. Please restart the app."
                        )
                    }
                    Log.e("RevenueCatLog", "RevenueCat is not configured")
                }
            }
            10-> {
                val distance = first as HabitViewModel
                val from = second as () -> Unit
                val topicDisplay = third as () -> Unit
                // The selection is cleared first, then both callbacks run in this order.
                distance.selectedHabitId.value = null
                from()
                topicDisplay()
            }
            else ->
                (first as CoroutineScope).showSnackbar(host =second as SnackbarHostState,message = "Note: ${(third as Habit).note}")

        }
        return Unit
    }
}
