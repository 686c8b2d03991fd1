// Kind 0 of HabitActionCallback.invoke (the `when (actionKind)` branch), moved out verbatim: HabitEvent(id, title) names a
// route that no NavHost in the tree declares (EventSink is the NavController, its events are routes), and nothing builds
// the callback with kind 0.
import habitevents.HabitEvent

            /**
             * Resets the view model's habit first, then sends a HabitEvent built from the selected
             * entry's id and habit through the callback's event sink.
             */
            0 -> {
                this.viewModel.resetHabit()
                val selected = this.habit
                val event = HabitEvent(selected.id, selected.habit)
                EventSink.send(this.eventSink, event)
            }
