// Plain stand-in for RevenueCat's paywall UI (purchases-ui, not served): a dismissable dialog that offers no plan to
// buy (unpaid); its restore button goes through the real, unconfigured Purchases and reports to the listener.
package com.revenuecat.purchases.ui.revenuecatui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

class PaywallDialogOptions private constructor(val dismissRequest: () -> Unit, val listener: PaywallListener?) {
    /**
     * Only a dismiss callback and a listener can be set; RevenueCat's builder also takes an
     * offering and a condition for showing the dialog.
     */
    class Builder {
        private var dismissRequest: () -> Unit = {}
        private var listener: PaywallListener? = null
        fun setDismissRequest(dismissRequest: () -> Unit) = apply { this.dismissRequest = dismissRequest }
        fun setListener(listener: PaywallListener?) = apply { this.listener = listener }
        fun build() = PaywallDialogOptions(dismissRequest, listener)
    }
}

@Composable
fun PaywallDialog(paywallDialogOptions: PaywallDialogOptions) {
    val listener = paywallDialogOptions.listener
    Dialog(onDismissRequest = paywallDialogOptions.dismissRequest) {
        Surface {
            Column(Modifier.padding(24.dp)) {
                Text("Premium")
                Text("No plan can be bought here.")
                // Only the restore callbacks are ever called here; the purchase callbacks never
                // fire, since nothing can be bought.
                TextButton(onClick = {
                    listener?.onRestoreStarted()
                    if (Purchases.isConfigured) {
                        Purchases.sharedInstance.restorePurchases(object : ReceiveCustomerInfoCallback {
                            override fun onReceived(customerInfo: CustomerInfo) { listener?.onRestoreCompleted(customerInfo) }
                            override fun onError(error: PurchasesError) { listener?.onRestoreError(error) }
                        })
                    } else {
                        listener?.onRestoreError(PurchasesError(PurchasesErrorCode.ConfigurationError, "Purchases is not configured"))
                    }
                }) { Text("Restore purchases") }
                TextButton(onClick = paywallDialogOptions.dismissRequest) { Text("Close") }
            }
        }
    }
}
