package habit.viewmodel

import androidx.lifecycle.viewModelScope
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.util.runNamedAction
import kotlinx.coroutines.launch

internal suspend fun BillingViewModel.habitUpdateCoroutine(
    model: Habit,
    block: () -> Unit
){
    val habitUpdater = repository.habitUpdater
    val onResult: (String) -> Unit = { message ->
        viewModelScope.launch {
            emitEvent(
                message
            )
        }
    }
    // The update is the trailing lambda, so it runs only when runNamedAction accepts the habit's
    // name.
    runNamedAction(model.habit, "Habit", context) {
        habitUpdater.update(
            block,
            model,
            onResult,
            context,
            notifier
        )
    }
}
