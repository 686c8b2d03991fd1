/*
 * Runs one of two handlers for a deferred action. The first slot holds the action's state, which
 * decides whether the click handler or the retry handler in the next two slots runs; the other
 * handler is not called.
 */
package work.foreground

// DeferredAction kind 1, kept out of the build (kinds 2-8, the editor's save, update, back, reminder time and group, the habit
// card's menu button and the add-group Save, are in DeferredAction.kt): nothing builds it, and it
// waits on a missing class (ActionState).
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
import habit.viewmodel.HabitUpdateCoroutine
import habit.viewmodel.GroupAddCoroutine
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.action.ActionState
import navigation.routes.NavigateBackEvent

            /**
             * Kind 1 reads its three slots as (state, click action, retry action). A slot holding
             * another type throws ClassCastException at its cast, before either handler runs.
             */
            1 -> {
                val actionState= first as ActionState
                val clickAction=second as () -> Unit
                val retryAction=third as () -> Unit

                // Only CLICK and RETRY are handled. There is no else branch.
                when (actionState) {
                    // Each call runs at most one handler, synchronously on the caller's thread,
                    // and nothing is returned from it.
                    ActionState.CLICK -> clickAction()
                    ActionState.RETRY -> retryAction()
                }
            }
