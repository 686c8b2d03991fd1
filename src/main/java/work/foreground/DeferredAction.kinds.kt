package work.foreground

// DeferredAction kinds 1 and 5, moved verbatim (kinds 2-4 and 6-8, the editor's save, update, back, reminder time and group and
// the add-group Save, are back in DeferredAction.kt): nothing in the tree builds them yet, and they wait on missing classes
// (ActionState, HabitAction) and SnackbarFlag.run.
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
import habit.action.HabitAction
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
            5-> { val action = first as SnackbarFlag
                val object3 = second as NavController
                val habit = third as Habit
                action.run(HabitAction(9, object3, habit)) }
