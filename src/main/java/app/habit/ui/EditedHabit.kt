package app.habit.ui

import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit

/** The habit a card hands to the view model before its details open: it becomes the one shown and edited. */
class EditedHabit(val habit: Habit)
