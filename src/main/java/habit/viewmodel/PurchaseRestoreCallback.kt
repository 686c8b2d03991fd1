/*
 * Passes the outcome of a RevenueCat restore or sync to SubscriptionViewModel's event channel, to
 * an optional snackbar and to the log. onReceived answers a customer-info request and onSuccess
 * answers a sync; both hand the CustomerInfo to the view model and emit null. onError emits the
 * PurchasesError itself. The mode field only picks the log prefix, so the two error branches
 * otherwise run the same steps. A snackbar is shown only when both scope and target were given.
 */
package habit.viewmodel

import androidx.compose.material3.SnackbarHostState
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback
import app.purchases.PurchasesErrorFormatter
import habit.ui.showSnackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reusable callback for both restore and sync operations.
 */
class PurchaseRestoreCallback(
    val viewModel: SubscriptionViewModel,
    val scope: CoroutineScope?,
    val target: SnackbarHostState?,
    val mode: Int, // 0 for restore, otherwise sync
) : ReceiveCustomerInfoCallback, SyncPurchasesCallback {

    /**
     * Each branch launches the emit on viewModelScope with Dispatchers.IO and does not wait for
     * it, so collectors may see the error after the snackbar and refresh below have run.
     */
    override fun onError(error: PurchasesError) {
        when (mode) {
            0 -> {
                // Restore mode error
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.eventChannel.emit(error)
                }
                if (scope != null && target != null) {
                    scope.showSnackbar(target, PurchasesErrorFormatter.describe(error))
                }
                
                // Only ReceiptAlreadyInUseError and InvalidAppUserIdError refresh the
                // subscription; any other code gets just the emit, the snackbar and the log.
                if (error.code == PurchasesErrorCode.ReceiptAlreadyInUseError ||
                    error.code == PurchasesErrorCode.InvalidAppUserIdError) {
                    viewModel.refreshSubscription()
                }
                
                val errorMessage = "Restore Purchases Error: ${PurchasesErrorFormatter.describe(error)}"
                Log.e("RevenueCatLog", errorMessage)
            }
            else -> {
                // Sync mode error
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.eventChannel.emit(error)
                }
                if (scope != null && target != null) {
                    scope.showSnackbar(target, PurchasesErrorFormatter.describe(error))
                }

                if (error.code == PurchasesErrorCode.ReceiptAlreadyInUseError ||
                    error.code == PurchasesErrorCode.InvalidAppUserIdError) {
                    viewModel.refreshSubscription()
                }

                val errorMessage = "Sync Purchases Error: ${PurchasesErrorFormatter.describe(error)}"
                Log.e("RevenueCatLog", errorMessage)
            }
        }
    }

    /**
     * Emitting null here marks a request that finished without error, in contrast to the
     * PurchasesError that onError emits.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        // Restore mode received
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.eventChannel.emit(null)
        }
        viewModel.onCustomerInfoUpdated(customerInfo)
        
        if (scope != null && target != null) {
            // The premium entitlement decides the text: isActive true gives ACTIVE, false gives
            // INACTIVE, and a missing entitlement makes the lookup null, which gives UNAVAILABLE.
            scope.showSnackbar(target, 
                if (customerInfo.entitlements["premium"]?.isActive == true) "Subscription Status: ACTIVE" 
                else if (customerInfo.entitlements["premium"]?.isActive == false) "Subscription Status: INACTIVE"
                else "Subscription Status: UNAVAILABLE")
        }
            
        Log.i("RevenueCatLog", "Restore Purchases Success")
    }

    override fun onSuccess(customerInfo: CustomerInfo) {
        // Sync mode success
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.eventChannel.emit(null)
        }
        viewModel.onCustomerInfoUpdated(customerInfo)
        
        if (scope != null && target != null) {
            scope.showSnackbar(target, 
                if (customerInfo.entitlements["premium"]?.isActive == true) "Subscription Status: ACTIVE" 
                else if (customerInfo.entitlements["premium"]?.isActive == false) "Subscription Status: INACTIVE"
                else "Subscription Status: UNAVAILABLE")
        }
            
        Log.i("RevenueCatLog", "Sync Purchases Success")
    }
}
