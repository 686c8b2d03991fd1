package app.habits

/** The view model that writes records and groups, under the name the auth and group screens use. */
typealias HabitsViewModel = habit.viewmodel.BillingViewModel
