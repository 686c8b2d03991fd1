package viewmodel

/** The record-writing view model that the root hands to the screens (AppNavGraph's dbOperationViewModel), under the name AuthRoute resolves. */
typealias AppViewModel = habit.viewmodel.BillingViewModel
