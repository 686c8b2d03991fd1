package app.habits

/** The view model that holds the group list and the selected group, under the name the group screens use. */
typealias GroupsViewModel = habit.viewmodel.HabitViewModel
