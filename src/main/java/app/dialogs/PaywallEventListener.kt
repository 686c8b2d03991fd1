/*
 * Reacts to paywall purchase and restore callbacks by showing a long toast and writing a log entry
 * under the RevenueCatLog tag. Only a completed purchase passes the new CustomerInfo on to the
 * SubscriptionViewModel, and this happens before the toast. Errors from either flow are turned
 * into readable text by PurchasesErrorFormatter.describe, which is shown to the user and also
 * logged with a "Paywall: " prefix. The started and cancelled callbacks keep the PaywallListener
 * defaults.
 */
package app.dialogs

import android.content.Context
import android.util.Log
import android.widget.Toast

import app.purchases.PurchasesErrorFormatter
import habit.viewmodel.SubscriptionViewModel
import util.UiHelpers as UiUtils

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener

class PaywallEventListener(
    val viewModel: SubscriptionViewModel,
    val context: Context
) : PaywallListener {

    override fun onPurchaseCancelled() {
        super.onPurchaseCancelled()
    }

    override fun onPurchaseCompleted(
        customerInfo: CustomerInfo,
        storeTransaction: StoreTransaction
    ) {
        viewModel.onCustomerInfoUpdated(customerInfo)
        UiUtils.showToast(context, "Purchase complete. Enjoy ad-free expense tracking!", Toast.LENGTH_LONG)
        Log.i("RevenueCatLog", "Paywall: Purchase Completed")

    }

    /**
     * describe is called twice with the same error: once for the toast and once for the log line.
     */
    override fun onPurchaseError(error: PurchasesError) {
        val userFriendlyMessage = PurchasesErrorFormatter.describe(error)
        UiUtils.showToast(context, userFriendlyMessage, Toast.LENGTH_LONG)

        val errorMessage = "Paywall: ${PurchasesErrorFormatter.describe(error)}"
        Log.e("RevenueCatLog", errorMessage)
    }

    override fun onPurchaseStarted(rcPackage: Package) {
        super.onPurchaseStarted(rcPackage)
    }

    /**
     * customerInfo is not read here. Only the toast and the log entry happen.
     */
    override fun onRestoreCompleted(customerInfo: CustomerInfo) {
        UiUtils.showToast(context, "Restore Completed", Toast.LENGTH_LONG)
        Log.i("RevenueCatLog", "Paywall: Restore Completed")
    }

    override fun onRestoreError(error: PurchasesError) {
        val userFriendlyMessage = PurchasesErrorFormatter.describe(error)
        UiUtils.showToast(context, userFriendlyMessage, Toast.LENGTH_LONG)

        val errorMessage = "Paywall: ${PurchasesErrorFormatter.describe(error)}"
        Log.e("RevenueCatLog", errorMessage)
    }

    override fun onRestoreStarted() {
        super.onRestoreStarted()
    }


}
