package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.settings.settingsScreen
import dialogs.PaywallDialog
import dialogs.ReminderDialog
import dialogs.SortDialog
import dialogs.ThemeModeDialog
import habit.viewmodel.SubscriptionViewModel
import settings.SettingsState

/**
 * The settings route: AppScreensKt.settingsScreen (sort, reminder and theme rows with their dialogs, the switches)
 * with its snackbars; the premium banner opens the paywall. The profile card, the other rows and the top bar join with settings/SettingsScreenContent.kt.
 */
@Composable
fun SettingsScreen(settings: SettingsState, subViewModel: SubscriptionViewModel) {
    val host = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val sort = remember { mutableStateOf(false) }
    val reminder = remember { mutableStateOf(false) }
    val theme = remember { mutableStateOf(false) }
    val paywall = remember { mutableStateOf(false) }
    Scaffold(snackbarHost = { SnackbarHost(host) }) { padding ->
        Column(Modifier.padding(padding)) {
            settingsScreen({ sort.value = true }, { reminder.value = true }, settings, null, subViewModel, scope, host,
                { paywall.value = true }, { theme.value = true }, currentComposer, 0)
        }
    }
    SortDialog(sort.value, { sort.value = false }, settings)
    ReminderDialog(reminder.value, { reminder.value = false }, settings, null)
    ThemeModeDialog(theme.value, { theme.value = false }, settings)
    PaywallDialog(paywall.value, { paywall.value = false }, subViewModel)
}
