package habit.viewmodel

/** The view model that writes records (save, count, delete), under the name the calendar and the habit card use. */
typealias DbOperationViewModel = BillingViewModel
