package app.habit.ui

import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit

import eventbus.EventSink

import habitevents.HabitEvent
import habitevents.HabitTypeEvent

import java.time.YearMonth

import habit.viewmodel.HabitViewModel

/**
 * Click callback for a habit card. actionKind 0 resets and sends HabitEvent; every other value
 * takes the else branch.
 */
class HabitActionCallback(
    val viewModel: HabitViewModel,
    val eventSink: EventSink,
    val habit: Habit,
    val actionKind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (actionKind) {
            0 -> {
                this.viewModel.resetHabit()
                val selected = this.habit
                val event = HabitEvent(selected.id, selected.habit)
                EventSink.send(this.eventSink, event)
            }
            else -> {
                val model = this.viewModel
                // Jump back to the current month before emitting.
                val month = YearMonth.now()
                model.month.value = month
                val selected = this.habit
                val event = HabitTypeEvent(selected.id, selected.habit, selected.type.name)
                EventSink.send(this.eventSink, event)
            }
        }
        return Unit
    }
}
