package app.viewmodel

/** The view model that holds the habits, their filters and the selected group, under the name the drawer and routes use. */
typealias HabitsViewModel = habit.viewmodel.HabitViewModel
