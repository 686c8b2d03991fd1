// Kinds 1, 3 and 4 of ComposeScreenContent, kept out of the build (kind 2, the groups top bar, and the settings restart
// lambda are in ComposeScreenContent.kt): kind 1 is the habit editor's top bar and waits on OpenGroupAction; kinds 3
// and 4 are the group filter menu's tabs and restart lambda and wait on GroupFilterMenu, which has no body and no caller,
// and on ReauthCallback kind 8, the four-argument SelectGroupAction, GroupLabel and LabelContent.
package app.auth

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import android.content.Context
import app.actions.GroupLabel
import app.actions.ReauthCallback
import app.actions.SubmitGroupAction
import app.authflow.AuthFlow
import app.groups.GroupFilterMenu
import app.groups.RequestFocusEffect
import app.groups.SelectGroupAction
import app.habits.GroupsViewModel
import app.habits.HabitsViewModel
import app.ui.screens2.HabitScreens
import app.navigation.AppNavigator
import app.routes.OpenGroupAction
import app.ui.LabelContent
import app.ui.ScreenLambda
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

/**
 * Runs the body chosen by kind on the four untyped captures. first is the Composer and second the
 * changed mask of the call. A kind with no branch does nothing.
 */
private fun ComposeScreenContent.screenKinds(first: Any?, second: Any?) {
        when (this.kind) {
            1 -> {
                // Kind 1 reads the captures as the navigator, the habits and groups view models
                // and the dialog state. Each cast throws ClassCastException if the instance was
                // built with other values.
                val navigator = this.primary as AppNavigator
                val habitsViewModel = this.secondary as HabitsViewModel
                val groupsViewModel = this.tertiary as GroupsViewModel
                val dialogState = this.quaternary as MutableState
                val changed = second as Int
                val composer = first as Composer
                // When changed and 3 equals 2, false is passed as the second argument. If K
                // returns false, nothing is emitted and skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The open action is rebuilt when any of the three captured objects reports a
                    // change, or when rememberedValue() returns the Composer.Empty marker.
                    val invalid = composer.changedInstance(habitsViewModel) or composer.changedInstance(groupsViewModel) or composer.changedInstance(navigator)
                    // Remembered values are slots read in call order within this group. The two
                    // rememberedValue calls must keep this order on every composition, or each
                    // would receive the other's lambda.
                    var onOpen = composer.rememberedValue()
                    val empty = Composer.Empty
                    // A change in any capture replaces the action even when one is remembered, so
                    // the top bar never keeps an action bound to an old view model or navigator.
                    if (invalid || onOpen === empty) {
                        onOpen = OpenGroupAction(habitsViewModel, groupsViewModel, navigator, 3)
                        composer.updateRememberedValue(onOpen)
                    }
                    // This read runs whether or not the first slot was rebuilt, which keeps the
                    // slot position fixed.
                    var onDismiss = composer.rememberedValue()
                    // onDismiss is rebuilt only when rememberedValue() returns the marker. A different
                    // dialogState does not replace it.
                    if (onDismiss === empty) {
                        onDismiss = ScreenLambda(dialogState, 9)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // Both lambdas come back from the slot table typed Any? and are cast to () ->
                    // Unit for TopBar.
                    HabitScreens.TopBar(navigator, onOpen as () -> Unit, onDismiss as () -> Unit, composer, 384)
                } else {
                    // On a skip, the previous output and every remembered slot are kept as they
                    // are.
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // Kind 3 uses the captures in another order: groups view model, dismiss callback,
                // group list and text style.
                val groupsViewModel = this.primary as GroupsViewModel
                val onDismiss = this.secondary as () -> Unit
                val groups = this.tertiary as List<*>
                val textStyle = this.quaternary as TextStyle
                val changed = second as Int
                val composer = first as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A null selected group stands for the all entry, so that entry shows as
                    // selected.
                    val allSelected = (groupsViewModel.selectedGroup.value as String?) == null
                    // changedInstance compares the view model by identity, while changed compares
                    // onDismiss with equals.
                    val invalid = composer.changedInstance(groupsViewModel) or composer.changed(onDismiss)
                    var onSelectAll = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || onSelectAll === empty) {
                        onSelectAll = ReauthCallback(8, groupsViewModel, onDismiss)
                        composer.updateRememberedValue(onSelectAll)
                    }
                    val allLabel = i0.e_2.e(-62915290, LabelContent(textStyle, 2), composer)
                    val colorsLocal = W.p0_2.a
                    // Drawn before the loop, the all entry always comes first in the list.
                    W.f4_2.b(allSelected, onSelectAll as () -> Unit, null, false, allLabel, (composer.consume(colorsLocal) as ColorScheme).q, (composer.consume(colorsLocal) as ColorScheme).s, composer, 24576, 300)
                    // Positions count from 1. With groups A and B, A gets position 1 and B
                    // position 2, and each remembers its own select action in loop order.
                    groups.forEachIndexed { index, item ->
                        val position = index + 1
                        // An element that is not a Group throws ClassCastException here.
                        val group = item as Group
                        // Selection compares names, so groups that share a name all show as
                        // selected together.
                        val selected = (groupsViewModel.selectedGroup.value as String?) == group.name
                        // Position is part of the check, so moving a group in the list rebuilds
                        // its action.
                        val groupInvalid = composer.changedInstance(groupsViewModel) or composer.changed(position) or composer.changedInstance(group) or composer.changed(onDismiss)
                        // Slots follow loop order, so after an insertion a later group first reads
                        // its neighbour's old action. The rebuild keeps it from calling that
                        // action.
                        var onSelect = composer.rememberedValue()
                        if (groupInvalid || onSelect === empty) {
                            onSelect = SelectGroupAction(groupsViewModel, position, group, onDismiss)
                            composer.updateRememberedValue(onSelect)
                        }
                        val label = i0.e_2.e(71226122, GroupLabel(4, group, textStyle), composer)
                        val groupColorsLocal = W.p0_2.a
                        W.f4_2.b(selected, onSelect as () -> Unit, null, false, label, (composer.consume(groupColorsLocal) as ColorScheme).q, (composer.consume(groupColorsLocal) as ColorScheme).s, composer, 24576, 300)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                // Kind 4 is the menu's restart entry. Only first is read, as the composer. second
                // is dropped, and the captures go to GroupFilterMenu in their stored order.
                val groupsViewModel = this.primary as GroupsViewModel
                val groups = this.secondary as List<*>
                val settings = this.tertiary as SettingsState
                val onDismiss = this.quaternary as () -> Unit
                GroupFilterMenu(groupsViewModel, groups, settings, onDismiss, first as Composer, a0.b_2.B(1))
            }
        }
}
