package work.foreground

// DeferredAction kinds 1, 4 and 6 to 8, moved verbatim (kinds 2 and 3, the editor's save and update, and 5, the habit card's menu button, are back in DeferredAction.kt): nothing in the tree builds them yet, and they wait on missing classes and members
// (ActionState, HabitStatusCoroutine, NavigateBackEvent, TimeSelection, DismissListener, HabitViewModel.getHabit,
// launchable HabitSaveCoroutine/ItemSyncCoroutine).
import ui.feedback.DismissRunnable
import ui.feedback.SnackbarFlag
import navigation.NavController
import navigation.StartListener
import ui.platform.DismissListener
import ui.material.TimeSelection
import ui.state.MutableState
import habit.viewmodel.BillingViewModel
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.viewmodel.HabitSaveCoroutine
import habit.viewmodel.HabitStatusCoroutine
import habit.viewmodel.ItemSyncCoroutine
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.action.ActionState
import navigation.routes.NavigateBackEvent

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
