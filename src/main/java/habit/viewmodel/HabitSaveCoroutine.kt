package habit.viewmodel

import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.callbacks.StartListener
import habit.habits.HabitSaveTask
import habit.util.runNamedAction

/**
 * Coroutine block used by [DbOperationViewModel].
 */
internal class HabitSaveCoroutine(
    private val repository: DbOperationViewModel,
    private val habit: Habit,
    private val callback: StartListener,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        val vm = repository
        val habitStore = vm.database.habitStore
        // MessageCallback gets 1 here, 0 for group deletion and 2 for group upload, so each
        // operation reports through its own code.
        val onResult = MessageCallback(vm, 1)
        val context = vm.context
        val habitService = vm.habitService

        // The action is labelled with the habit's getHabit() value and the "Habit" kind.
        runNamedAction(habit.getHabit(), "Habit", context) {
            HabitSaveTask(callback, habitStore, habit, onResult, context, habitService).run()
        }
        return
    }
}
