/*
 * Shows the add-group AlertDialog while show is true, with a name field, a Save button and a
 * Cancel button that calls onDismiss.
 */
package app.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.lowered
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import app.auth.ComposeScreenContent
import app.init.ComposeContentLambda
import app.viewmodel.GroupsViewModel

/** The add-group dialog: the group name field (ComposeScreenContent kind 5) and Save (ComposeContentLambda kind 7), which adds the group as the field's Done does. */
object GroupDialogs {
    @JvmStatic
    fun GroupDialog(show: Boolean, onDismiss: () -> Unit, viewModel: GroupsViewModel, composer: Composer, changed: Int) = composer.lowered {
        // When show is false nothing is composed, so the remembered name and focus requester are
        // dropped and a reopened dialog starts with an empty name.
        if (show) {
            val name = remember { mutableStateOf("") }
            val focusRequester = remember { FocusRequester() }
            // Both content lambdas call their objects with currentComposer and 0 changed flags,
            // and a new object is built each time the slot composes.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { ComposeContentLambda(viewModel, onDismiss, name, 7).invoke(currentComposer, 0) },
                dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
                text = { ComposeScreenContent(focusRequester, viewModel, onDismiss, name, 5)(currentComposer, 0) },
            )
        }
    }
}
