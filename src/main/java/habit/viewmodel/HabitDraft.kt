/*
 * Functions that read and replace HabitViewModel.habit.
 */
package habit.viewmodel

import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit

/** The editor's draft under the accessor names DeferredAction and ForegroundTask call. */
fun HabitViewModel.getHabit(): Habit = habit

fun HabitViewModel.setHabit(value: Habit) {
    habit = value
}
