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
    private val viewModel: BillingViewModel,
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
        val habitStore = viewModel.repository.habitSaver
        // EventHandler kind 1 takes the Input (ValueInput or TextInput) that the habit save reports.
        val onResult = EventHandler(viewModel, 1)
        val context = viewModel.context
        val habitService = viewModel.notifier

        // The action is labelled with the habit's name and the "Habit" kind.
        runNamedAction(habit.habit, "Habit", context) {
            HabitSaveLauncher(callback, habitStore, habit, onResult, context, habitService).launch()
        }
        return
    }
}
