/*
 * Builds the settings screen's dialogs, each an AlertDialog drawn only while its show flag is
 * true. Most dialogs read or write through an ActionViewModel: the one passed in, or the one Koin
 * gives the current owner when that argument is null. Pieces built elsewhere as (composer,
 * changed) functions run through Piece, which remembers each one as a composable lambda under a
 * fixed key. The delete dialog owns a countdown that starts deletion when it reaches zero. The
 * username dialog edits a local copy of the name and writes it back only through its save action.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import app.i18n.Strings
import app.init.ComposeContentLambda
import app.stats.CounterAction
import app.ui.compose.ComposeLambda
import com.welnevik.habit_tracker.R
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import app.dialogs.AccountActionContent
import app.dialogs.ButtonLabelContent
import app.dialogs.HabitDialogs
import app.dialogs.SettingsContentLambda
import com.google.firebase.auth.FirebaseAuth
import app.dialogs.InfoDialog
import app.dialogs.SettingsDialog
import app.dialogs.sortOrderDialog
import habit.settings.ThemeMode
import habit.viewmodel.ActionViewModel
import habit.viewmodel.hideUserGuide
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


/*
 * Each dialog below is a plain AlertDialog around its pieces: titles and icons (app.dialogs.SettingsContentLambda),
 * the username field (ComposeContentLambda kind 11), the sign-out text (AccountActionContent) and button label
 * (ButtonLabelContent), the delete countdown button (ComposeLambda).
 */

/** Runs a lowered piece, a (composer, changed) body, in this composition as its composable lambda. */
@Composable
private fun Piece(key: Int, body: Function2<Any?, Any?, Any?>) {
    // The key identifies the remembered lambda, and true marks it as tracked so that state read in
    // body recomposes it. The trailing 0 tells the call that no argument is known to have changed.
    rememberComposableLambda(key, true, body).invoke(currentComposer, 0)
}

/** The theme-mode choice: its icon and title (SettingsContentLambda 3, 4) over its rows (HabitDialogs.ThemeModeRow). */
@Composable
fun ThemeModeDialog(showDialog: Boolean, onDismiss: () -> Unit, uiState: SettingsState) {
    // The view model is looked up only while the dialog shows, because the calls inside the if
    // join composition only then.
    if (showDialog) {
        val viewModel: ActionViewModel = koinViewModel()
        // Each ThemeMode entry gets one row, in enum order. The confirm button and an outside tap
        // both just close the dialog.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.ok)) } },
            icon = { Piece(3, SettingsContentLambda(3, 0)) },
            title = { Piece(4, SettingsContentLambda(4, 0)) },
            text = { Column { ThemeMode.entries.forEach { HabitDialogs.ThemeModeRow(it, viewModel, uiState) } } },
            shape = RoundedCornerShape(8),
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
        )
    }
}

/**
 * The user guide: its icon, title and text (SettingsContentLambda 5, 6, 7). Its "Don't show again" button
 * hides the guide's row on the settings screen.
 */
@Composable
fun UserGuideDialog(showDialog: Boolean, onDismiss: () -> Unit, viewModel: ActionViewModel?) {
    if (showDialog) {
        // A null viewModel falls back to the ActionViewModel that Koin resolves for the current
        // owner.
        val actions = viewModel ?: koinViewModel()
        // "Don't show again" launches hideUserGuide in the view model's scope, so the work
        // outlives the dialog. The dialog then closes at once without waiting for it.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = {
                TextButton(onClick = {
                    actions.viewModelScope.launch { actions.hideUserGuide() }
                    onDismiss()
                }) { Text("Don't show again") }
            },
            icon = { Piece(5, SettingsContentLambda(5, 0)) },
            title = { Piece(6, SettingsContentLambda(6, 0)) },
            text = { Piece(7, SettingsContentLambda(7, 0)) },
            shape = RoundedCornerShape(8)
        )
    }
}

/**
 * The username editor: the name field (ComposeContentLambda kind 11, with its clear button) in a plain AlertDialog;
 * OK and the keyboard's Done set the name the profile card shows (the view model's searchQuery), which shows no blank name.
 */
@Composable
fun EditUsernameDialog(showDialog: Boolean, onDismiss: () -> Unit, viewModel: ActionViewModel?) {
    if (showDialog) {
        val actions = viewModel ?: koinViewModel()
        // The field edits a copy seeded from searchQuery when the dialog appears. Changes to
        // searchQuery while the dialog is open do not reach it, and reopening the dialog seeds it
        // again.
        val nameState = remember { mutableStateOf(actions.searchQuery.value as String) }
        val focusRequester = remember { FocusRequester() }
        // Saving trims the text (for example, "  my name  " becomes "my name"), writes it to
        // searchQuery and closes. Cancel and outside taps leave searchQuery as it was.
        val save = {
            actions.searchQuery.value = nameState.value.trim()
            onDismiss()
        }
        // Focus is requested once, when the text slot first enters composition alongside the field
        // that carries focusRequester.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = save) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
            text = {
                Piece(11, ComposeContentLambda(focusRequester, save, nameState, 11))
                LaunchedEffect(Unit) { focusRequester.requestFocus() }
            },
            shape = RoundedCornerShape(8)
        )
    }
}

/**
 * Asks before deleting the account: each press of the confirm button (ComposeLambda, "Delete Account & Data (n)")
 * lowers its count from 12 (CounterAction mode 1), the bar under the text showing the share done (mode 0); at zero the
 * account is deleted, the button reading "Please wait" meanwhile.
 */
@Composable
fun DeleteAccountDialog(showDialog: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    if (showDialog) {
        // The count lives only while the dialog is shown, so closing and reopening starts again
        // from 12.
        val counter = remember { mutableIntStateOf(12) }
        // This flag is derived on every composition, and it turns true after the twelfth press
        // brings the count to 0. Using <= also covers a count that drops below zero.
        val deleting = counter.intValue <= 0
        // Because the effect is keyed on deleting, onConfirm runs once when the flag turns true,
        // not on every recomposition.
        LaunchedEffect(deleting) { if (deleting) onConfirm() }
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { Piece(9, ComposeLambda(counter, deleting)) },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.delete_title)) },
            text = {
                Column {
                    // The message comes from Strings.current() instead of Android resources,
                    // unlike the title.
                    Text(Strings.current().dialogs.deleteMessage)
                    // CounterAction mode 0 is cast to a Float supplier, so the bar reads its fill
                    // from the same counter the button lowers.
                    @Suppress("UNCHECKED_CAST")
                    LinearProgressIndicator(progress = CounterAction(counter, 0) as () -> Float)
                }
            },
            shape = RoundedCornerShape(8)
        )
    }
}

/**
 * Asks before signing out: its title (SettingsContentLambda 1), text for the signed-in or guest user with the
 * user's name under it (AccountActionContent mode 1) and the confirm button's label (ButtonLabelContent mode 1, its
 * plain "Sign Out" form, which nothing counts down). The action is the account's (SignOutAction).
 */
@Composable
fun SignOutDialog(showDialog: Boolean, onDismiss: () -> Unit, signOutAction: () -> Unit) {
    if (showDialog) {
        // This counter stays at 0 in this dialog and is handed to the label piece.
        val counter = remember { mutableIntStateOf(0) }
        // Confirming runs signOutAction before onDismiss. The user shown in the text is
        // FirebaseAuth's current user, read again each time the text slot composes.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = {
                    signOutAction()
                    onDismiss()
                }) { rememberComposableLambda(7, true, ButtonLabelContent(1, counter, true)).invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Piece(1, SettingsContentLambda(1, 0)) },
            text = { Piece(8, AccountActionContent(FirebaseAuth.getInstance().currentUser, 1)) },
            shape = RoundedCornerShape(8)
        )
    }
}
