package billing

/** The name under which the settings screen imports the subscription view model (its paywall's and purchases' state). */
typealias BillingViewModel = habit.viewmodel.SubscriptionViewModel
