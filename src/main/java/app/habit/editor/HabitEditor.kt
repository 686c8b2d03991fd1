/*
 * Builds the habit editor from HabitViewModel state. The body reads the draft on each composition
 * and writes every change straight back through the view model. The screen picks the new-habit or
 * edit-habit top bar by whether the draft has an id. The bars and the body read the same view
 * model, so Save and Delete act on the draft being edited.
 */
package app.habit.editor

import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.dialogs.deleteConfirmDialog
import app.habit.ui.SegmentedRowContent
import app.model.HabitType
import app.stats.SearchTextField
import app.ui.ScreenLambda
import habit.viewmodel.HabitViewModel
import habit.viewmodel.setHabit
import settings.SettingsState
import work.foreground.DeferredAction
import work.foreground.ForegroundTask

/**
 * The habit editor's body: the draft's name and note, its type (SegmentedRowContent's segmented row), then the app's own
 * editor parts (DravoMexComposables): pin/favourite/reminder switches, the reminder time and its picker, the frequency
 * slider and the group picker. Every edit goes to [HabitViewModel.habit]; the top bar's Save writes it.
 */
@Composable
fun HabitEditorBody(vm: HabitViewModel, settings: SettingsState, modifier: Modifier = Modifier) {
    val habit = vm.habit
    // The group section recomposes whenever the groups flow emits.
    val groups by vm.groupsState.collectAsState()
    // This state is local to this composition, so leaving the route drops an open picker.
    var showTimePicker by remember { mutableStateOf(false) }
    Column(modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The name field gets isFocused true and the note false. Each clear action sets its text
        // to empty.
        SearchTextField(
            Modifier, habit.habit, vm::setTitle, "Habit Name", "Habit", { vm.setTitle("") }, true,
            KeyboardActions(), KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        )
        // The note may wrap to three lines.
        SearchTextField(
            Modifier, habit.note, vm::setDescription, "Note", "Note", { vm.setDescription("") }, false,
            KeyboardActions(), KeyboardOptions(capitalization = KeyboardCapitalization.Sentences), maxLines = 3,
        )
        Spacer(Modifier.size(8.dp))
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
            // The selected segment is the type's ordinal. A pick copies vm.habit at click time,
            // not the captured habit, so edits made since this composition are kept and only the
            // type changes.
            SegmentedRowContent(habit.type.ordinal, { type: HabitType -> vm.setHabit(vm.habit.copy(type = type)) })(this, currentComposer, 0)
        }
        Spacer(Modifier.size(8.dp))
        HabitOptionToggles(habit, vm)
        // The row only opens the picker. The dialog closes itself through the lambda it is given.
        ReminderTimeRow(habit) { showTimePicker = true }
        ReminderTimePickerDialog(showTimePicker, { showTimePicker = false }, vm)
        FrequencySelection(vm)
        // The !! throws when no software keyboard controller is provided here.
        HabitGroupsSection(groups, vm, habit, settings, LocalSoftwareKeyboardController.current!!)
    }
}

/**
 * The editor route (route.AddHabit): the top bar over [HabitEditorBody]. A new draft gets the Save bar; the habit a card put
 * in the view model (it has an id) gets the edit bar, whose Save updates it and whose Delete asks before deleting it.
 */
@Composable
fun HabitEditorScreen(navController: NavHostController, vm: HabitViewModel, billingVm: habit.viewmodel.BillingViewModel, settings: SettingsState) {
    Column {
        // A null or a blank id both count as a new habit.
        if (vm.habit.id.isNullOrBlank()) {
            // ComposeContentLambda kind 5: the new habit's top bar (NewHabitTopBar), whose Save saves this draft.
            app.init.ComposeContentLambda(navController, billingVm, vm.habit, 5).invoke(currentComposer, 0)
        } else {
            // ComposeContentLambda kind 10: the edited habit's top bar (EditHabitTopBar).
            val showDelete = remember { mutableStateOf(false) }
            // The remember call is keyed on all three objects, so a new instance of any of them
            // rebuilds the save action.
            val onSave = remember(billingVm, vm, navController) { DeferredAction(billingVm, vm, navController, 3) }
            // This is remembered without keys and captures the showDelete holder, which is itself
            // remembered once, so the two stay paired.
            app.init.ComposeContentLambda(navController, onSave, remember { ScreenLambda(showDelete, 9) }, 10).invoke(currentComposer, 0)
            // showDelete.value is read here, so toggling it recomposes this branch and shows or
            // hides the dialog. Its lambdas are rebuilt on each composition.
            deleteConfirmDialog(showDelete.value, ScreenLambda(showDelete, 0)) { ForegroundTask(billingVm, vm, showDelete, navController, 1)() }
        }
        // Both branches share the body, so either bar saves the same draft the fields edit.
        HabitEditorBody(vm, settings)
    }
}
