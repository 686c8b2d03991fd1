package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.dialogs.HabitDialogs
import app.dialogs.InfoDialog
import app.dialogs.SettingsDialog
import app.dialogs.deleteConfirmDialog
import app.dialogs.sortOrderDialog
import habit.settings.ThemeMode
import habit.viewmodel.ActionViewModel
import habit.viewmodel.setFalseSetting
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import settings.SettingsState

/* The settings screen's dialogs; each shows only while its flag is set, and every way out calls onDismiss. */

@Composable
fun SortDialog(showDialog: Boolean, onDismiss: () -> Unit, uiState: SettingsState) =
    sortOrderDialog(showDialog, onDismiss, uiState)

/** The reminder choice; asks for the notification permission when shown. A null view model is the screen's own. */
@Composable
fun ReminderDialog(showDialog: Boolean, onDismiss: () -> Unit, uiState: SettingsState, viewModel: ActionViewModel?) =
    SettingsDialog(showDialog, onDismiss, uiState, viewModel ?: koinViewModel())

@Composable
fun HelpAndFeedbackDialog(showDialog: Boolean, onDismiss: () -> Unit) = InfoDialog(showDialog, onDismiss)

@Composable
fun DeleteAccountDialog(showDialog: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    deleteConfirmDialog(showDialog, onDismiss, onConfirm)

@Composable
fun ThemeModeDialog(showDialog: Boolean, onDismiss: () -> Unit, uiState: SettingsState) {
    if (showDialog) {
        val viewModel: ActionViewModel = koinViewModel()
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.ok)) } },
            title = { Text("Theme Mode") },
            text = { Column { ThemeMode.entries.forEach { HabitDialogs.ThemeModeDialog(it, viewModel, uiState) } } },
            shape = RoundedCornerShape(8),
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
        )
    }
}

/** The user guide; "Don't show again" hides the guide's row on the settings screen. */
@Composable
fun UserGuideDialog(showDialog: Boolean, onDismiss: () -> Unit, viewModel: ActionViewModel?) {
    if (showDialog) {
        val actions = viewModel ?: koinViewModel()
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = {
                TextButton(onClick = {
                    actions.viewModelScope.launch { actions.setFalseSetting() }
                    onDismiss()
                }) { Text("Don't show again") }
            },
            title = { Text("User Guide") },
            text = { Text("Add a habit with +, tap a day to mark it done, and long-press a habit to edit it. Groups sort your habits into tabs.") },
            shape = RoundedCornerShape(8)
        )
    }
}

/** Edits the name the profile card shows (the view model's searchQuery); the card shows no blank name. */
@Composable
fun EditUsernameDialog(showDialog: Boolean, onDismiss: () -> Unit, viewModel: ActionViewModel?) {
    if (showDialog) {
        val actions = viewModel ?: koinViewModel()
        val nameState = remember { mutableStateOf(actions.searchQuery.value as String) }
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = {
                    actions.searchQuery.value = nameState.value.trim()
                    onDismiss()
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
            text = {
                OutlinedTextField(
                    value = nameState.value,
                    onValueChange = { nameState.value = it },
                    label = { Text("Change Name") },
                    placeholder = { Text("Username") },
                    singleLine = true
                )
            },
            shape = RoundedCornerShape(8)
        )
    }
}

/** Asks before signing out; the action is the account's (SignInNavigation). */
@Composable
fun SignOutDialog(showDialog: Boolean, onDismiss: () -> Unit, signInAction: () -> Unit) {
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = {
                    signInAction()
                    onDismiss()
                }) { Text("Sign Out") }
            },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text("Sign Out") },
            shape = RoundedCornerShape(8)
        )
    }
}
