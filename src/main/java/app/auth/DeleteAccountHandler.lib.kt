// RevenueCat's QueryProductDetailsUseCase listener (Play Billing internals) that R8 merged into
// DeleteAccountHandler; served by purchases, out of the build.
package app.auth

import com.revenuecat.purchases.google.usecase.QueryProductDetailsUseCase
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

    /**
     * Billing callback that forwards the captured values, the result and the details unchanged.
     */
    override fun b(billingResult: E4.l_2, details: List<*>) {
        // The six captures are cast in a fixed order to the use case's parameter types and passed
        // first, followed by the billing result and details. A capture of another type throws
        // ClassCastException before the use case runs.
        QueryProductDetailsUseCase.a(this.captureA as AtomicBoolean, this.captureB as QueryProductDetailsUseCase, this.captureC as Set<*>, this.captureD as String, this.captureE as Date, this.captureF as E4.w_2, billingResult, details)
    }

