/*
 * Wraps the habit update so it can be launched as a coroutine block; the work itself is done by
 * BillingViewModel.habitUpdateCoroutine.
 */
package habit.viewmodel

import app.navigation.StartListener
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The edited habit's update, as DeferredAction kind 3 launches it: a blank name is refused, else habits/{id} is rewritten and [callback] leaves the editor. */
internal class HabitUpdateCoroutine(
    private val vm: BillingViewModel,
    private val habit: Habit,
    private val callback: StartListener,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the update runs in whatever scope launched this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = vm.habitUpdateCoroutine(habit, callback)
}
