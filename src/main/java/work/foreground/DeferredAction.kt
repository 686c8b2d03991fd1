package work.foreground

import ui.feedback.DismissRunnable
import ui.feedback.SnackbarFlag
import navigation.NavController
import navigation.StartListener
import ui.platform.DismissListener
import ui.material.SnackbarHostState
import ui.material.TimeSelection
import ui.state.MutableState
import ui.snackbar.showSnackbar
import app.ui.util.Logger
import app.ui.util.WorkData
import habit.viewmodel.BillingViewModel
import habit.viewmodel.HabitViewModel
import habit.viewmodel.HabitSaveCoroutine
import habit.viewmodel.HabitStatusCoroutine
import habit.viewmodel.ItemSyncCoroutine
import habit.viewmodel.PurchaseRestoreCallback
import habit.viewmodel.SubscriptionViewModel
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID
import work.model.WorkProgress
import work.model.WorkProgressInsertionAdapter
import work.model.WorkSpec
import habit.action.HabitAction
import ui.action.ActionState
import navigation.routes.NavigateBackEvent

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
            0 -> {
                val workProgressUpdater = first as WorkProgressUpdater
                val id = second as UUID
                val data = third as WorkData

                val encodedId  = id.toString()
                // This uses WorkProgressUpdater.TAG, not the package-level TAG.
                val TAG = WorkProgressUpdater.TAG
                
                Logger.get().debug(TAG, "Updating progress for " + id + " (" + data + ")")
                val workDatabase: WorkDatabase = workProgressUpdater.workDatabase
                workDatabase.c()
                // The spec read, the state test and the insert all run between workDatabase.c()
                // and workDatabase.k(). k() is in finally, so it runs even when something throws.
                try {
                    val workSpec: WorkSpec? = workDatabase.u().getWorkSpec(encodedId)
                    // Throws when no spec exists for the id. The catch below logs the error and
                    // rethrows it.
                    check(workSpec != null) {
                        ("Calls to setProgressAsync() must complete before a "
                                + "ListenableWorker signals completion of work by returning an "
                                + "instance of Result.")
                    }
                    // state 2 is RUNNING
                    if (workSpec.state == 2) {
                        // Progress is stored only for state 2. Any other state logs a warning,
                        // writes nothing and does not throw.
                        val progress = WorkProgress(encodedId, data)
                        val workProgressDao = workDatabase.t()
                        val database = workProgressDao.database as WorkDatabase_Impl
                        // These steps nest inside the outer workDatabase ones. k() in finally runs
                        // whether or not the insert succeeds.
                        database.b()
                        database.c()
                        try {
                            (workProgressDao.insertionAdapter as WorkProgressInsertionAdapter).insert(progress)
                            database.p()
                        } finally {
                            database.k()
                        }
                    } else {
                        Logger.get().warning(
                            TAG,
                            "Ignoring setProgressAsync(...). "
                                    + "WorkSpec (" + encodedId + ") is not in a RUNNING state."
                        )
                    }
                    workDatabase.p()
                } catch (e: Throwable) {
                    Logger.get().error(TAG, "Error updating Worker progress", e)
                    throw e
                } finally {
                    workDatabase.k()
                }
                return null
            }
            1 -> {
                val actionState= first as ActionState
                val clickAction=second as () -> Unit
                val retryAction=third as () -> Unit

                // Only CLICK and RETRY are handled. There is no else branch.
                when (actionState) {
                    ActionState.CLICK -> clickAction()
                    ActionState.RETRY -> retryAction()
                }
            }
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
            4-> {
                val habitSave = first as  SnackbarFlag
                val habitViewModel = second  as HabitViewModel
                val navController = third as NavController
                // Runs only while the flag is raised: it resets the habit, navigates back, then
                // clears the flag. A repeat call does nothing until the flag is raised again.
                // DismissRunnable follows 1000 ms later on the main looper.
                if (habitSave.visible.value) {
                    habitViewModel.resetHabit();
                    navController.navigate(NavigateBackEvent)
                    habitSave.visible.value = false
                    Handler(Looper.getMainLooper()).postDelayed(DismissRunnable(habitSave, 0), 1000)
                }
            }
            5-> { val action = first as SnackbarFlag
                val object3 = second as NavController
                val habit = third as Habit
                action.run(HabitAction(9, object3, habit)) }
            6-> {
                val state = first as BillingViewModel
                val cancel = second as ()->Unit
                // The third slot must be a MutableState holding a String. Any other value throws
                // ClassCastException.
                val groupName= (third as MutableState<*>).value as String
                state.viewModelScope.launch(
                    block = ItemSyncCoroutine(state,groupName , cancel, null))
            }
            7 -> {
                val viewModel = first as HabitViewModel
                val timeText = second as TimeSelection
                val cancel = third as ()->Unit
                // Hour and minute are joined with a colon as their string forms. No padding is
                // added here.
                val selectedTime = "${timeText.hour()}:${timeText.minute()}"
                viewModel.setHabit(viewModel.getHabit().copy(selectedTime = selectedTime))
                cancel();
            }
            8-> {
                val habitViewModel = first as HabitViewModel
                val topicDisplay = second as Group
                // The listener may be null. In that case the topic is still saved, but nothing is
                // dismissed.
                val object3 = third as DismissListener?
                val habitToSave = habitViewModel.getHabit()
                val updatedHabit = habitToSave.copy(selectedTopic = topicDisplay.name)
                habitViewModel.setHabit(updatedHabit)
                object3?.run{this.dismiss()}
            }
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
                            hostState = snackbarHostState,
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
                (first as CoroutineScope).showSnackbar(hostState =second as SnackbarHostState,message = "Note: ${(third as Habit).note}")

        }
        return Unit
    }
}
