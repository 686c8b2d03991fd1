/*
 * Shows the RevenueCat paywall as a Compose dialog while a flag is set, and routes its events to
 * the subscription view model.
 */
package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dialogs.PaywallEventListener
import com.revenuecat.purchases.ui.revenuecatui.PaywallDialogOptions
import habit.viewmodel.SubscriptionViewModel
import com.revenuecat.purchases.ui.revenuecatui.PaywallDialog as RevenueCatPaywallDialog

/** The paywall, while [showDialog]: its results go to [uiState] through PaywallEventListener; closing it calls [onDismiss]. */
@Composable
fun PaywallDialog(showDialog: Boolean, onDismiss: () -> Unit, uiState: SubscriptionViewModel) {
    // Returning early keeps both the dialog and its listener out of composition while the paywall
    // is hidden.
    if (!showDialog) return
    val context = LocalContext.current
    // The listener is rebuilt only when the view model or the context changes, not on every
    // recomposition.
    val listener = remember(uiState, context) { PaywallEventListener(uiState, context) }
    RevenueCatPaywallDialog(PaywallDialogOptions.Builder().setDismissRequest(onDismiss).setListener(listener).build())
}
