package A2

/** Lifecycle's CreationExtras. */
typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
