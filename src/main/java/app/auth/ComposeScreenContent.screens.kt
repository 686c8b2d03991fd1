// Kinds 1, 3 and 4 of ComposeScreenContent, moved here verbatim (kind 2, the groups top bar, and the settings restart
// lambda are back in ComposeScreenContent.kt): kind 1 is the habit editor's top bar and waits on OpenGroupAction; kinds 3
// and 4 are the group filter menu's tabs and restart lambda and wait on GroupFilterMenu, which has no body and no caller,
// and on ReauthCallback kind 8, the four-argument SelectGroupAction, GroupLabel and LabelContent.
package app.auth

import W.G3_2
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

private fun ComposeScreenContent.screenKinds(first: Any?, second: Any?) {
        when (this.kind) {
            1 -> {
                val navigator = this.primary as AppNavigator
                val habitsViewModel = this.secondary as HabitsViewModel
                val groupsViewModel = this.tertiary as GroupsViewModel
                val dialogState = this.quaternary as a0.Z_2
                val changed = second as Int
                val composer = first as a0.p_2
                // When changed and 3 equals 2, false is passed as the second argument. If K
                // returns false, nothing is emitted and N() runs instead.
                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    // The open action is rebuilt when any of the three captured objects reports a
                    // change, or when H() returns the a0.k.a marker.
                    val invalid = composer.i(habitsViewModel) or composer.i(groupsViewModel) or composer.i(navigator)
                    var onOpen = composer.H()
                    val empty = a0.k.a
                    if (invalid || onOpen === empty) {
                        onOpen = OpenGroupAction(habitsViewModel, groupsViewModel, navigator, 3)
                        composer.e0(onOpen)
                    }
                    var onDismiss = composer.H()
                    // onDismiss is rebuilt only when H() returns the marker. A different
                    // dialogState does not replace it.
                    if (onDismiss === empty) {
                        onDismiss = ScreenLambda(dialogState, 9)
                        composer.e0(onDismiss)
                    }
                    HabitScreens.TopBar(navigator, onOpen as () -> Unit, onDismiss as () -> Unit, composer, 384)
                } else {
                    composer.N()
                }
            }
            3 -> {
                val groupsViewModel = this.primary as GroupsViewModel
                val onDismiss = this.secondary as () -> Unit
                val groups = this.tertiary as List<*>
                val textStyle = this.quaternary as W0.K_2
                val changed = second as Int
                val composer = first as a0.p_2
                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    // A null selected group stands for the all entry, so that entry shows as
                    // selected.
                    val allSelected = (groupsViewModel.selectedGroup.value as String?) == null
                    val invalid = composer.i(groupsViewModel) or composer.g(onDismiss)
                    var onSelectAll = composer.H()
                    val empty = a0.k.a
                    if (invalid || onSelectAll === empty) {
                        onSelectAll = ReauthCallback(8, groupsViewModel, onDismiss)
                        composer.e0(onSelectAll)
                    }
                    val allLabel = i0.e_2.e(-62915290, LabelContent(textStyle, 2), composer)
                    val colorsLocal = W.p0_2.a
                    // Drawn before the loop, the all entry always comes first in the list.
                    W.f4_2.b(allSelected, onSelectAll as () -> Unit, null, false, allLabel, (composer.k(colorsLocal) as W.n0_2).q, (composer.k(colorsLocal) as W.n0_2).s, composer, 24576, 300)
                    groups.forEachIndexed { index, item ->
                        val position = index + 1
                        val group = item as Group
                        // Selection compares names, so groups that share a name all show as
                        // selected together.
                        val selected = (groupsViewModel.selectedGroup.value as String?) == group.name
                        // Position is part of the check, so moving a group in the list rebuilds
                        // its action.
                        val groupInvalid = composer.i(groupsViewModel) or composer.e(position) or composer.i(group) or composer.g(onDismiss)
                        var onSelect = composer.H()
                        if (groupInvalid || onSelect === empty) {
                            onSelect = SelectGroupAction(groupsViewModel, position, group, onDismiss)
                            composer.e0(onSelect)
                        }
                        val label = i0.e_2.e(71226122, GroupLabel(4, group, textStyle), composer)
                        val groupColorsLocal = W.p0_2.a
                        W.f4_2.b(selected, onSelect as () -> Unit, null, false, label, (composer.k(groupColorsLocal) as W.n0_2).q, (composer.k(groupColorsLocal) as W.n0_2).s, composer, 24576, 300)
                    }
                } else {
                    composer.N()
                }
            }
            4 -> {
                val groupsViewModel = this.primary as GroupsViewModel
                val groups = this.secondary as List<*>
                val settings = this.tertiary as SettingsState
                val onDismiss = this.quaternary as () -> Unit
                GroupFilterMenu(groupsViewModel, groups, settings, onDismiss, first as a0.l_2, a0.b_2.B(1))
            }
        }
}
