/*
 * Gives the settings screen composable wrappers around AppScreensKt's row, card, section and sheet
 * functions. Each wrapper passes the current composer and a zero flags value itself, because the
 * wrapped functions take both as trailing arguments. Each wrapper also reorders its own parameters
 * into the callee's order. For example, PreferencesSection takes the theme callback first but
 * hands it to settingsScreen last, after the paywall callback, and moves sort and reminder to the
 * front. The wrappers hold no state of their own; everything arrives through the view models,
 * scope, snackbar host and callbacks that callers pass in.
 */
package components

import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.settings.bottomSheet
import app.settings.moreAppsCard
import app.settings.navigationRow
import app.settings.profileCard
import app.settings.settingsScreen
import habit.viewmodel.ActionViewModel
import habit.viewmodel.SubscriptionViewModel
import kotlinx.coroutines.CoroutineScope
import settings.SettingsState

/* The settings screen's pieces under the names SettingsScreenContent calls them: the lowered AppScreensKt functions. */

/** A settings row's kind; both draw as AppScreensKt.navigationRow draws a row with no icon style. */
enum class SettingsItemKind { Normal, Danger }

/**
 * Only icon, label and onClick reach navigationRow, in that order: icon first, label second and
 * null for the row's style. The trailing zeros fill its last two integer parameters.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SettingsItem(label: String, icon: Int, kind: SettingsItemKind, onClick: () -> Unit) =
    navigationRow(icon, label, null, onClick, currentComposer, 0, 0)

/** The card at the top of the screen, AppScreensKt.profileCard (same two arguments): the name opens the username editor. */
@Composable
fun PremiumBanner(actionViewModel: ActionViewModel?, onEditName: () -> Unit) =
    profileCard(actionViewModel, onEditName, currentComposer, 0)

/** The settings card, AppScreensKt.settingsScreen: premium banner, sort, reminder and theme rows, the switches. */
@Composable
fun PreferencesSection(
    onThemeModeClick: () -> Unit,
    onSortClick: () -> Unit,
    uiState: SettingsState,
    actionViewModel: ActionViewModel?,
    accountState: SubscriptionViewModel,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onShowPaywall: () -> Unit,
    onReminderClick: () -> Unit,
) = settingsScreen(onSortClick, onReminderClick, uiState, actionViewModel, accountState, scope, snackbarHostState,
    onShowPaywall, onThemeModeClick, currentComposer, 0)

/** The apps card, AppScreensKt.moreAppsCard. */
@Composable
fun AppsSection(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    uiState: SettingsState,
    navController: NavHostController,
    onOpenOverlayManager: () -> Unit,
) = moreAppsCard(scope, snackbarHostState, uiState, navController, onOpenOverlayManager, currentComposer, 0)

/** The more-apps sheet, AppScreensKt.bottomSheet. */
@Composable
fun MoreAppsSheet(showSheet: Boolean, overlayState: SheetState, onDismiss: () -> Unit) =
    bottomSheet(showSheet, overlayState, onDismiss, currentComposer, 0)
