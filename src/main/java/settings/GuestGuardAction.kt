/*
 * Acts as a click handler that branches first on the view model's loadingState flag. When the flag
 * is false, every mode shows the same prompt to link or sign in. When it is true, mode 0 hands
 * AppHelpers.showOfflineSnackbar a DeferredAction of kind 9. Any other mode checks the network:
 * when it is available, it launches the online snackbar and then calls syncPurchases; otherwise it
 * launches only the offline snackbar.
 */
package settings

import androidx.compose.material3.SnackbarHostState
import work.foreground.DeferredAction
import android.content.Context
import habit.viewmodel.SubscriptionViewModel as BillingViewModel
import app.util.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import snackbar.SnackbarOfflineAction
import snackbar.SnackbarOnlineAction
import app.ui.SnackbarHelper.showSnackbar as showMessage

class GuestGuardAction(
    private val viewModel: BillingViewModel,
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // The value is cast with as Boolean, so a null or non-Boolean loadingState value makes
            // this cast throw.
            0 -> if (viewModel.loadingState.value as Boolean) {
                AppHelpers.showOfflineSnackbar(
                    context, true, scope, snackbarHostState,
                    DeferredAction(viewModel, scope, snackbarHostState, kind = 9)
                )
            } else {
                showMessage(
                    scope,
                    snackbarHostState,
                    message = "Link your guest account or sign in to continue"
                )
            }

            else -> if (viewModel.loadingState.value as Boolean) {
                if (AppHelpers.isNetworkAvailable(context)) {
                    // Launched in scope, so syncPurchases starts without waiting for the
                    // snackbar.
                    scope.launch {
                        SnackbarOnlineAction(snackbarHostState, null)(this)
                    }
                    viewModel.syncPurchases(
                        scope,
                        snackbarHostState
                    )
                } else {
                    // With no network, only the snackbar is launched, and syncPurchases is not
                    // attempted.
                    scope.launch {
                        SnackbarOfflineAction(snackbarHostState, null)(this)
                    }
                }
            } else {
                showMessage(
                    scope,
                    snackbarHostState,
                    message = "Link your guest account or sign in to continue"
                )
            }
        }
    }
}
