package app.habits

/** The record-writing view model, under the name the settings route takes it (UiActions.SettingsContent). */
typealias AppViewModel = habit.viewmodel.BillingViewModel
