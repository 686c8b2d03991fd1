/*
 * Renders the settings screen as a callable composable object. A single
 * MutableState<SettingsDialog> chooses which dialog or sheet is visible. Each dialog is shown
 * while that state equals its own value, and each dismiss writes Normal back. The rows and
 * sections in the scrolling column never open anything directly: they only write a dialog value
 * into the state. Actions that need collaborators, such as signing out, restoring purchases or
 * opening the account screen, are built as remembered objects, so the same instance is reused
 * across recompositions.
 */
package settings

import com.google.firebase.auth.FirebaseAuth
import app.navigation.AccountNavigationAction
import com.google.firebase.auth.FirebaseUser
import androidx.navigation.NavHostController
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SheetState
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import auth.AuthViewModel
import billing.BillingViewModel
import com.welnevik.habit_tracker.R
import components.AppsSection
import components.MoreAppsSheet
import components.PreferencesSection
import components.PremiumBanner
import components.SettingsItem
import components.SettingsItemKind
import dialogs.DeleteAccountDialog
import dialogs.EditUsernameDialog
import dialogs.HelpAndFeedbackDialog
import dialogs.PaywallDialog
import dialogs.ReminderDialog
import dialogs.SignOutDialog
import dialogs.SortDialog
import dialogs.ThemeModeDialog
import dialogs.UserGuideDialog
import kotlinx.coroutines.CoroutineScope
import purchases.BillingManager
import state.SettingsState

class SettingsScreenContent(
    private val uiState: SettingsState,
    private val overlayState: SheetState,
    private val isSignedIn: Boolean,
    private val viewModel: AuthViewModel,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val accountState: BillingViewModel,
    private val screenState: MutableState<SettingsDialog>,
    private val snackbarHostState: SnackbarHostState,
    private val account: FirebaseUser?,
    private val billing: BillingManager,
    private val context: Context
) {
    /**
     * Marked operator so a host can call the instance like a composable function. contentPadding
     * reaches only the scrolling column, not the dialogs.
     */
    @Composable
    operator fun invoke(
        contentPadding: PaddingValues
    ) {
        // Every dialog is composed on each pass and receives only a visibility flag. Because
        // screenState.value is read here, in composition, any change to the selection recomposes
        // this whole function.
        SortDialog(
            showDialog = screenState.value == SettingsDialog.Sort,
            onDismiss = { screenState.value = SettingsDialog.Normal },
            uiState = uiState,
        )

        EditUsernameDialog(
            showDialog = screenState.value == SettingsDialog.EditUsername,
            onDismiss = {
                screenState.value = SettingsDialog.Normal
            },
            null
        )

        ReminderDialog(
            showDialog = screenState.value == SettingsDialog.Reminder,
            onDismiss = { screenState.value = SettingsDialog.Normal },
            uiState = uiState,
            null
        )

        MoreAppsSheet(
            showSheet = screenState.value == SettingsDialog.MoreApps,
            overlayState = overlayState,
            onDismiss = { screenState.value = SettingsDialog.Normal }
        )

        SignOutDialog(showDialog = screenState.value == SettingsDialog.SignOut,
            onDismiss = {
                screenState.value = SettingsDialog.Normal
            },
            signOutAction = remember(isSignedIn, viewModel, navController, scope) {
                SignOutAction(isSignedIn, viewModel, navController, scope, snackbarHostState)
            }
        )

        // onConfirm does not touch screenState itself. It only starts deleteAccount with the
        // scope, navController and snackbar host.
        DeleteAccountDialog(
            showDialog = screenState.value == SettingsDialog.DeleteAccountAndData,
            onDismiss = { screenState.value = SettingsDialog.Normal },
            onConfirm = {
                viewModel.deleteAccount(scope, navController, snackbarHostState)
            }
        )

        // The paywall receives the billing view model through accountState, not the settings
        // uiState.
        PaywallDialog(
            showDialog = screenState.value == SettingsDialog.Paywall,
            onDismiss = { screenState.value = SettingsDialog.Normal },
            uiState = accountState
        )

        HelpAndFeedbackDialog(
            showDialog = screenState.value == SettingsDialog.HelpAndFeedback,
            onDismiss = { screenState.value = SettingsDialog.Normal }
        )

        UserGuideDialog(
            showDialog = screenState.value == SettingsDialog.UserGuide,
            onDismiss = { screenState.value = SettingsDialog.Normal },
            null
        )

        ThemeModeDialog(
            showDialog = screenState.value == SettingsDialog.ThemeMode,
            onDismiss = { screenState.value = SettingsDialog.Normal },
            uiState = uiState,
        )

        // Main scrollable settings content
        val scrollModifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)

        // Modifier order matters here. contentPadding is applied outside verticalScroll, so
        // scrolling happens inside the padded area. The 8dp horizontal and bottom paddings come
        // after verticalScroll, so they belong to the scrolled content.
        Column(modifier = scrollModifier) {

            // The profile card: its name opens the username editor (the paywall opens from the settings card's banner).
            PremiumBanner(
                null,
                onEditName = { screenState.value = SettingsDialog.EditUsername },
            )

            Spacer(modifier = Modifier.height(4.dp))

            // This check uses the account passed in at construction, while the delete row further
            // down reads FirebaseAuth's current user during composition. A null account hides this
            // row.
            if (account != null && account.isAnonymous) {
                // The navigation action is remembered per navController, so the same click object
                // survives recompositions.
                SettingsItem(
                    label = "Create or Link Account",
                    icon = R.drawable.enter_regular_fi,
                    kind = SettingsItemKind.Normal,
                    onClick = remember(navController) { AccountNavigationAction(navController, 18) },
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            // The theme, sort, paywall and reminder dialogs are opened only through this section's
            // callbacks; no row below sets those four values.
            PreferencesSection(
                onThemeModeClick = { screenState.value = SettingsDialog.ThemeMode },
                onSortClick = { screenState.value = SettingsDialog.Sort },
                uiState = uiState,
                null,
                accountState = accountState,
                scope = scope,
                snackbarHostState = snackbarHostState,
                onShowPaywall = { screenState.value = SettingsDialog.Paywall },
                onReminderClick = { screenState.value = SettingsDialog.Reminder }
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The more-apps sheet is reachable only through onOpenOverlayManager.
            AppsSection(
                scope = scope,
                snackbarHostState = snackbarHostState,
                uiState = uiState,
                navController = navController,
                onOpenOverlayManager = {
                    screenState.value = SettingsDialog.MoreApps
                }
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The row depends on uiState.showUserGuide, but UserGuideDialog above is composed
            // either way. It stays hidden unless screenState is set to UserGuide.
            if (uiState.showUserGuide) {
                SettingsItem(
                    label = "User Guide",
                    icon = R.drawable.guide_alt_regular_fi,
                    kind = SettingsItemKind.Normal,
                    onClick = { screenState.value = SettingsDialog.UserGuide }
                )
            }

            SettingsItem(
                label = "Help & Feedback",
                icon = R.drawable.customer_service_regular,
                kind = SettingsItemKind.Normal,
                onClick = { screenState.value = SettingsDialog.HelpAndFeedback }
            )

            // Unlike the other rows, this one runs a PurchaseAction in mode 0 directly rather than
            // opening a dialog. Its remember keys leave out snackbarHostState, just as the
            // sign-out action's keys do.
            SettingsItem(
                label = "Restore Purchases",
                icon = R.drawable.cart_shopping_fast_regular,
                kind = SettingsItemKind.Normal,
                onClick = remember(billing, accountState, context, scope) {
                    PurchaseAction(
                        billing,
                        accountState,
                        context,
                        scope,
                        snackbarHostState,
                        0
                    )
                }
            )

            // Sign Out only opens the confirmation dialog; the SignOutAction built above runs from
            // that dialog.
            SettingsItem(
                label = "Sign Out",
                icon = R.drawable.exit_fi,
                kind = SettingsItemKind.Normal,
                onClick = { screenState.value = SettingsDialog.SignOut }
            )

            // The delete row is hidden only when the current user's email equals the fixed string
            // below. A null current user gives null, which is never equal, so the row shows.
            val currentUser = FirebaseAuth.getInstance().currentUser
            // FirebaseAuth.getInstance().currentUser is not Compose state, so a change of
            // signed-in user alone does not recompose this check.
            if (currentUser?.email != "account.owner@mail.example") {
                SettingsItem(
                    label = "Delete Account & Data",
                    icon = R.drawable.trash_outlined_fi,
                    kind = SettingsItemKind.Danger,
                    onClick = { screenState.value = SettingsDialog.DeleteAccountAndData }
                )
            }

        }
    }
}
