package settings

import androidx.compose.material3.SnackbarHostState
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import purchases.BillingManager
import habit.viewmodel.SubscriptionViewModel as BillingViewModel

/** The "Restore Purchases" click: GuestGuardAction in the given mode (linked accounts only, online only). */
@Suppress("UNUSED_PARAMETER")
fun PurchaseAction(
    billing: BillingManager,
    viewModel: BillingViewModel,
    context: Context,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    mode: Int,
): () -> Unit = GuestGuardAction(viewModel, context, scope, snackbarHostState, mode)
