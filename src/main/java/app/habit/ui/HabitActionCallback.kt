package app.habit.ui

import androidx.navigation.NavController
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit

import app.navigation.DetailsRoute

import eventbus.send

import java.time.YearMonth

import habit.viewmodel.HabitViewModel

/**
 * Click callback for a habit card: it opens the habit's details (DetailsRoute), on the current
 * month. actionKind 0 (reset, then HabitEvent) waits in HabitActionCallback.kinds.kt; every other value takes the else
 * branch.
 */
class HabitActionCallback(
    val viewModel: HabitViewModel,
    val eventSink: NavController,
    val habit: Habit,
    val actionKind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (actionKind) {
            // Kind 0 is in HabitActionCallback.kinds.kt.
            else -> {
                // Jump back to the current month before emitting.
                viewModel.month.value = YearMonth.now()
                val selected = this.habit
                val event = DetailsRoute(selected.id, selected.habit, selected.type.name)
                NavController.send(this.eventSink, event)
            }
        }
        return Unit
    }
}
