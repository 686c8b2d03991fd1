package app.viewmodel

/** The view model that adds and deletes groups and reports it on its events. */
typealias GroupsViewModel = habit.viewmodel.BillingViewModel
