/*
 * Compose dialogs and option rows. Every dialog renders only while its `show` flag is true and
 * closes only through the caller's `onDismiss`, so the caller owns visibility. Radio and switch
 * rows hold no state of their own: they draw their selection from `SettingsState` or a passed
 * value and send changes to `ActionViewModel` or a callback. A change therefore appears only after
 * the caller passes updated state back in. State created with `remember` inside an `if (show)`
 * block is dropped when `show` turns false, so each dialog starts fresh when it is opened again.
 */
package app.dialogs

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.i18n.Strings
import app.settings.SettingsOption
import app.settings.SettingsState
import app.sort.SortOrder
import app.ui.AppFonts
import app.ui.ComponentStyles
import com.welnevik.habit_tracker.R
import habit.settings.ThemeMode
import habit.viewmodel.ActionViewModel
import habit.viewmodel.WriteThemeMode
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel

/** Reusable Compose dialogs and setting rows. */

@Composable
fun SettingsOptionRow(
    option: SettingsOption,
    viewModel: ActionViewModel = koinViewModel(),
    settingsState: SettingsState
) {
    // A radio row for one `SettingsOption`. It is selected when the option equals
    // `settingsState.reminderType`, and a tap calls `selectOption`. The dot moves only once the
    // caller recomposes with a new `settingsState`.
    Row(verticalAlignment = Alignment.CenterVertically) {
        RadioButton(
            selected = option == settingsState.reminderType,
            onClick = { viewModel.selectOption(option) }
        )
        Text(option.label, style = ComponentStyles.regularTextStyle())
    }
}

@Composable
fun SectionHeader(text: String) {
    // Starts from the shared regular text style and overrides only its size (18sp) and font
    // family, so every other property comes from `ComponentStyles`.
    Text(
        text,
        style = ComponentStyles.regularTextStyle().copy(fontSize = 18.sp, fontFamily = AppFonts.poppins)
    )
}

@Composable
fun CustomConfirmDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    if (show) {
        val dialogStrings = Strings.current().dialogs
        // The count starts at 3 each time the dialog enters composition. It is shown on the OK
        // button and drives both the automatic confirm and the cancel path.
        val countdown = remember { mutableIntStateOf(3) }
        // This is true only at exactly zero. The cancel value -1 leaves it false, so the button
        // stays enabled after a cancel.
        val canConfirm = countdown.intValue == 0

        // Ticks once per second; reaching zero confirms, a negative value means the dialog was cancelled
        LaunchedEffect(countdown.intValue) {
            // The effect is keyed on the count, so each decrement relaunches it. Traced: 3, then 2
            // after one second, 1 after two, 0 after three, when `onConfirm` and `onDismiss` run
            // with no tap needed. At -1 neither branch matches, so the chain stops and nothing is
            // confirmed.
            if (countdown.intValue > 0) {
                delay(1000L)
                countdown.intValue -= 1
            } else if (countdown.intValue == 0) {
                // `onConfirm` runs before `onDismiss`, so the action happens while the dialog is
                // still composed. Pressing OK sets the count to 0, which relaunches the effect and
                // reaches this branch at once.
                onConfirm()
                onDismiss()
            }
        }

        AlertDialog(
            onDismissRequest = {
                countdown.intValue = -1
                onDismiss()
            },
            confirmButton = {
                TextButton(onClick = { countdown.intValue = 0 }, enabled = !canConfirm) {
                    // The label shows the seconds left, for example "OK (2)", and shows 0 only for
                    // the moment before the automatic confirm.
                    Text("${stringResource(android.R.string.ok)} (${countdown.intValue})")
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    countdown.intValue = -1
                    onDismiss()
                }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            icon = { Icon(Icons.Default.Warning, contentDescription = null) },
            title = { Text(stringResource(R.string.confirm_title)) },
            text = { Text(dialogStrings.confirmMessage) },
            shape = RoundedCornerShape(8)
        )
    }
}

@Composable
fun TextInputDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    viewModel: ActionViewModel = koinViewModel()
) {
    if (show) {
        val context = LocalContext.current
        // Holds the text typed into the field. It starts empty each time the dialog opens, because
        // the state is discarded when `show` goes false.
        val resetText = remember { mutableStateOf("") }
        val dialogStrings = Strings.current().dialogs
        val focusRequester = remember { FocusRequester() }

        // This handler is shared by the OK button and the keyboard Done action. The text is
        // compared with `resetKeyword` ignoring case, so "Reset" and "RESET" both match a keyword
        // of "reset". A match clears the data; any other text only shows a toast. Either way the
        // dialog is dismissed, so a wrong entry does not leave it open for a retry.
        val onConfirmHandler: () -> Unit = {
            if (resetText.value.equals(dialogStrings.resetKeyword, ignoreCase = true)) {
                viewModel.clearData()
                Toast.makeText(context, context.getString(R.string.data_cleared), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, context.getString(R.string.invalid_text), Toast.LENGTH_SHORT).show()
            }
            onDismiss()
        }

        // Keyed on `Unit`, so focus is requested once per opening and moves to the text field
        // attached through `focusRequester`.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = onConfirmHandler) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            icon = { Icon(Icons.Default.Edit, contentDescription = null) },
            text = {
                OutlinedTextField(
                    value = resetText.value,
                    onValueChange = { resetText.value = it },
                    modifier = Modifier.focusRequester(focusRequester),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { onConfirmHandler() })
                )
            },
            shape = RoundedCornerShape(8),
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
        )
    }
}

@Composable
fun InfoDialog(
    show: Boolean,
    onDismiss: () -> Unit
) {
    if (show) {
        val context = LocalContext.current
        // Only OK shows the closing toast before dismissing. Cancel and an outside tap dismiss
        // silently.
        val onConfirm: () -> Unit = {
            Toast.makeText(context, context.getString(R.string.info_closed), Toast.LENGTH_SHORT).show()
            onDismiss()
        }

        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = onConfirm) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            icon = { Icon(Icons.Default.Info, contentDescription = null) },
            title = { Text(stringResource(R.string.info_title)) },
            text = { Text(stringResource(R.string.info_message)) },
            shape = RoundedCornerShape(8)
        )
    }
}

@Composable
fun SettingsDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    settingsState: SettingsState,
    viewModel: ActionViewModel = koinViewModel()
) {
    if (show) {
        val context = LocalContext.current
        // The result callback is empty, so granting or denying the permission changes nothing in
        // this dialog.
        val permissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }

        // Ask for the notification permission once the dialog is shown
        LaunchedEffect(Unit) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
            // devices skip the request. The check runs once per opening, so a permission that is
            // still not granted is asked for again each time the dialog opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = { onDismiss() }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            icon = { Icon(Icons.Default.Settings, contentDescription = null) },
            title = { Text(stringResource(R.string.settings_title)) },
            text = {
                Column {
                    // One row is drawn per `SettingsOption` entry, in declaration order. Each row
                    // gets this dialog's `viewModel`.
                    SettingsOption.entries.forEach { option ->
                        SettingsOptionRow(option, viewModel, settingsState)
                    }
                }
            },
            shape = RoundedCornerShape(8),
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
        )
    }
}

@Composable
fun deleteConfirmDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    if (show) {
        val dialogStrings = Strings.current().dialogs
        // A separate three-second lock: unlike `CustomConfirmDialog`, reaching zero only enables
        // OK and never confirms by itself.
        val countdown = remember { mutableIntStateOf(3) }
        val canConfirm = countdown.intValue == 0

        // The confirm button unlocks after the countdown ends
        LaunchedEffect(Unit) {
            // A single effect loops down from 3 to 0, one step per second. After about three
            // seconds `canConfirm` turns true and OK becomes enabled.
            while (countdown.intValue > 0) {
                delay(1000L)
                countdown.intValue -= 1
            }
        }

        AlertDialog(
            onDismissRequest = {
                countdown.intValue = 3
                onDismiss()
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        onConfirm()
                        onDismiss()
                    },
                    enabled = canConfirm
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    countdown.intValue = 3
                    onDismiss()
                }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            icon = { Text(countdown.intValue.toString()) },
            title = { Text(stringResource(R.string.delete_title)) },
            text = { Text(dialogStrings.deleteMessage) },
            shape = RoundedCornerShape(8)
        )
    }
}

@Composable
fun sortOrderDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    settingsState: SettingsState
) {
    if (show) {
        // The icon is chosen by the position of the current order in `SortOrder`'s declaration:
        // position 0 gets the A-to-Z icon, position 1 gets Z-to-A, and any later entry gets the
        // shuffle icon. Reordering the enum therefore changes which icon each order shows.
        val icon = when (settingsState.sortOrder.ordinal) {
            0 -> R.drawable.sort_alpha_down_a_z_fi
            1 -> R.drawable.sort_alpha_up_alt_z_a_fi
            else -> R.drawable.shuffle_regular_fi
        }

        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = { onDismiss() }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            icon = { Icon(painterResource(icon), contentDescription = null) },
            title = { Text(stringResource(R.string.sort_order_title)) },
            text = {
                Column {
                    // Each row receives the current order and one candidate. The rows take their
                    // view model from `radioChoiceRow`'s default parameter, not from this dialog.
                    SortOrder.entries.forEach { option ->
                        radioChoiceRow(settingsState.sortOrder, option)
                    }
                }
            },
            shape = RoundedCornerShape(8),
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
        )
    }
}

@Composable
fun selectionDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    settingsState: SettingsState
) {
    if (show) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = { onDismiss() }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            icon = { Icon(Icons.Default.Refresh, contentDescription = null) },
            title = { Text(stringResource(R.string.selection_title)) },
            text = {
                Column {
                    // Only the state is passed, so each row obtains its view model from
                    // `SettingsOptionRow`'s `koinViewModel()` default. This dialog also uses
                    // `ComponentStyles.DefaultShape` instead of the 8 percent rounded corners used
                    // by the others.
                    SettingsOption.entries.forEach { option ->
                        SettingsOptionRow(option, settingsState = settingsState)
                    }
                }
            },
            shape = ComponentStyles.DefaultShape,
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
        )
    }
}

@Composable
fun confirmDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    viewModel: ActionViewModel = koinViewModel()
) {
    if (show) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.resetProgress()
                    onDismiss()
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            icon = { Icon(Icons.Default.Delete, contentDescription = null) },
            title = { Text(stringResource(R.string.reset_title)) },
            text = { Text(stringResource(R.string.reset_message)) },
            shape = RoundedCornerShape(8)
        )
    }
}

@Composable
fun switchSettingRow(
    title: String,
    description: String,
    checked: Boolean,
    icon: Int,
    onChange: (Boolean) -> Unit
) {
    // `icon` is read only to choose the vertical padding. A value of 1 gives 10.dp above and below
    // the row, and any other value gives none.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = if (icon == 1) 10.dp else 0.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(title, style = ComponentStyles.regularTextStyle())
            // The switch shows `checked` exactly as passed. It flips only if the caller updates
            // that value inside `onChange`.
            Switch(
                checked = checked,
                onCheckedChange = { onChange(it) }
            )
        }
        // The style is built at 16sp and then copied down to 12sp, so descriptions render at 12sp
        // in the normal-weight outfit font.
        Text(
            description,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.outfit
            ).copy(fontSize = 12.sp)
        )
    }
}

@Composable
fun radioChoiceRow(
    currentSortOrder: SortOrder,
    option: SortOrder,
    viewModel: ActionViewModel = koinViewModel()
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row is selected when its option equals `currentSortOrder`, and a tap calls
        // `setSortOrder`. The highlight moves only when the caller passes the new order back.
        RadioButton(
            selected = option == currentSortOrder,
            onClick = { viewModel.setSortOrder(option) }
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Long descriptions wrap to at most two lines and end with an ellipsis instead of growing
        // the row.
        Text(
            option.description,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ComponentStyles.regularTextStyle()
        )
    }
}

/** The dialog rows that other screens call through this holder. */
object HabitDialogs {
    /** One row of the theme-mode dialog: selected when [mode] is the stored theme mode; a tap stores it. */
    @Composable
    fun ThemeModeRow(mode: ThemeMode, viewModel: ActionViewModel, settings: SettingsState) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tap builds `WriteThemeMode` from the view model and the mode's enum `name` and
            // invokes it inside a coroutine on `viewModelScope`. The write is therefore tied to
            // the view model's lifetime rather than to this row's composition. The selection
            // updates only when `settings.themeMode` comes back changed.
            RadioButton(
                selected = mode == settings.themeMode,
                onClick = { viewModel.viewModelScope.launch { WriteThemeMode(viewModel, mode.name)() } }
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(mode.label, style = ComponentStyles.regularTextStyle())
        }
    }
}
