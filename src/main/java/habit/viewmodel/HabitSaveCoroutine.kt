package habit.viewmodel

import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import app.navigation.StartListener
import habit.sync.HabitSaveLauncher
import habit.util.runNamedAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block used by [BillingViewModel].
 */
internal class HabitSaveCoroutine(
    private val repository: BillingViewModel,
    private val habit: Habit,
    private val callback: StartListener,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** As DeferredAction kind 2 launches it. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        val vm = repository
        val habitStore = vm.repository.habitSaver
        // EventHandler gets 1 here, 0 for group deletion and 2 for group upload, so each
        // operation reports through its own code.
        val onResult = EventHandler(vm, 1)
        val context = vm.context
        val habitService = vm.notifier

        // The action is labelled with the habit's name and the "Habit" kind.
        runNamedAction(habit.habit, "Habit", context) {
            HabitSaveLauncher(callback, habitStore, habit, onResult, context, habitService).launch()
        }
        return
    }
}
