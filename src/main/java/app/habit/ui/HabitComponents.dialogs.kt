// DbOperationDialog, ConfirmDeleteDialog and ClickableHeader of HabitComponents.kt, moved here verbatim: they wait
// for AppHelpers' string getters (getConfirm, getCancel, getClassId, getHabitDaily/Weekly/Monthly), StaticCollection
// and BillingViewModel's pendingClassId/isExporting/showClassIdDialog. ClickableHeader's caller (HabitLabelContent)
// is out of the build too.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.habit.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import W.F
import app.util.AppHelpers
import habit.viewmodel.BillingViewModel

/**
 * Asks for an id. On confirm it writes three billing view model fields in order: pendingClassId,
 * then isExporting, then showClassIdDialog. Cancel and outside taps both call onDismiss instead.
 */
@Composable
fun DbOperationDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    dbOperationViewModel: BillingViewModel
) {
    // The state is remembered only while the dialog is shown, so hiding it drops the typed id and
    // the next opening starts empty.
    if (isVisible) {
        // Starts empty, so confirm stays disabled until something other than whitespace is typed;
        // "   " keeps it off.
        var classId by remember { mutableStateOf("") }
        // Attached to the text field below, so the length check can act on its focus.
        val focusHolder = remember { FocusRequester() }
        // One 4dp shape is shared by both buttons, the text field and the dialog itself.
        val buttonShape = RoundedCornerShape(4.dp)

        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                Button(
                    onClick = {
                        with(dbOperationViewModel) {
                            // Reachable only with a non-blank id, since the button is disabled
                            // otherwise; it closes through showClassIdDialog, not onDismiss.
                            pendingClassId = classId
                            isExporting = true
                            showClassIdDialog = false
                        }
                    },
                    enabled = classId.isNotBlank(),
                    shape = buttonShape,
                    colors = ButtonDefaults.buttonColors(
                        contentColor = MaterialTheme.colorScheme.F
                    )
                ) {
                    // Button labels come from AppHelpers getters and are read again on every
                    // composition.
                    Text(AppHelpers.getConfirm())
                }
            },
            icon = {
                Icon(Icons.Default.Info, contentDescription = null)
            },
            text = {
                TextField(
                    value = classId,
                    onValueChange = {
                        classId = it
                        if (classId.length == 8) {
                            // Focus is released only when the length is exactly 8; input is not
                            // capped, so longer ids are still accepted.
                            focusHolder.freeFocus()
                        }
                    },
                    label = { Text(AppHelpers.getClassId()) },
                    singleLine = true,
                    shape = buttonShape,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusHolder)
                )
            },
            dismissButton = {
                Button(
                    onClick = { onDismiss() },
                    shape = buttonShape,
                    colors = ButtonDefaults.buttonColors(
                        contentColor = MaterialTheme.colorScheme.F
                    )
                ) {
                    // Cancel leaves the view model untouched and only calls onDismiss. The typed
                    // id is then dropped once the caller hides the dialog.
                    Text(AppHelpers.getCancel())
                }
            },
            shape = buttonShape,
            containerColor = MaterialTheme.colorScheme.F
        )
    }
}

/**
 * Asks to confirm a delete and keeps no state. It stays shown until the caller turns isVisible
 * off, since none of its three callbacks hides it here.
 */
@Composable
fun ConfirmDeleteDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    title: String?,
    onDelete: () -> Unit,
    onCancel: () -> Unit
) {
    if (isVisible) {
        // Shared by both buttons and the dialog; unlike DbOperationDialog, the buttons keep their
        // default colours.
        val buttonShape = RoundedCornerShape(4.dp)

        // An outside tap or back calls onDismiss, while the Cancel button calls onCancel; a null
        // title shows as empty text.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            icon = {
                Icon(Icons.Default.Delete, contentDescription = null)
            },
            title = { Text(title.orEmpty()) },
            confirmButton = {
                Button(
                    onClick = { onDelete() },
                    shape = buttonShape
                ) {
                    Text(AppHelpers.getConfirm())
                }
            },
            dismissButton = {
                Button(
                    onClick = { onCancel() },
                    shape = buttonShape
                ) {
                    Text(AppHelpers.getCancel())
                }
            },
            shape = buttonShape,
            containerColor = MaterialTheme.colorScheme.F
        )
    }
}

/**
 * Full-width header wrapping a single StaticCollection; onClick is handed to it unchanged.
 */
@Composable
fun ClickableHeader(
    modifier: Modifier = Modifier,
    onClick: (index: Int) -> Unit,
    index: Int
) {
    // The caller's modifier comes first and fillMaxWidth is appended, so any width or padding the
    // caller sets applies before the fill. The inner Row then fills the Surface again.
    Surface(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            // index is passed as both collection and pendingSaves; 0, 1 and 2 map to daily, weekly
            // and monthly labels, and any other index gets an empty label.
            StaticCollection(
                collection = index,
                onClick = onClick,
                pendingSaves = index,
                text = when (index) {
                    // The label is picked on every composition, so a changed index relabels the
                    // same header without any new state.
                    0 -> AppHelpers.getHabitDaily()
                    1 -> AppHelpers.getHabitWeekly()
                    2 -> AppHelpers.getHabitMonthly()
                    else -> ""
                }
            )
        }
    }
}
