/*
 * Runs the caller's block first on the calling context, then saves the habit on the IO dispatcher.
 * Save outcomes come back through eventHandler, which starts a new viewModelScope coroutine to
 * emit each one as an event.
 */
package habit.viewmodel

import androidx.lifecycle.viewModelScope
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun BillingViewModel.saveHabitCoroutine(
    model: Habit?,
    block: () -> Unit
) {
    val habitSaver = repository.habitSaver
    block()
    withContext(Dispatchers.IO) {
        habitSaver.save(model, this@saveHabitCoroutine::eventHandler)
    }
}


private fun BillingViewModel.eventHandler(
    item: String?
){
    viewModelScope.launch {
        emitEvent(
            item
        )
    }
}
