/*
 * Acts as a two-argument function whose meaning depends on kind. Kind 0 treats the arguments as an
 * auth Task and a navigation callback and forwards them to AuthFlow.handleAuthResult. The other
 * branches treat them as a Composer and change flags, then emit UI. Composable branches cache
 * callbacks in the composer's remembered slots, building them only when a slot holds
 * Composer.Empty or an input changed. Every branch returns Unit.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import android.content.Context
import app.actions.SubmitGroupAction
import app.account.AuthViewModel
import app.authflow.AuthFlow
import app.common.UiActions
import app.habits.AppViewModel
import app.habits.GroupsViewModel
import app.navigation.AppNavigator
import app.settings.SettingsState
import app.ui.screens2.HabitScreens
import app.components.TextFields
import app.groups.RequestFocusEffect
import app.habits.HabitsViewModel
import app.ui.ScreenLambda
import app.signin.TextStateSetter
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

// Compiled composable content and task handling; kind selects the block that runs.
class ComposeScreenContent(val primary: Any?, val secondary: Any?, val tertiary: Any?, val quaternary: Any?, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The fifth argument is dropped and the rest forwarded unchanged.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, ignored: Int, kind: Int) : this(primary, secondary, tertiary, quaternary, kind)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.kind) {
            0 -> {
                val auth = this.primary as FirebaseAuth
                val context = this.secondary as Context
                val scope = this.tertiary as CoroutineScope
                val snackbarHostState = this.quaternary as SnackbarHostState
                val task = first as Task<*>
                val onNavigate = second as () -> Unit
                // The user is read from auth when the task is handled, not when this object was
                // created.
                AuthFlow.handleAuthResult(task, context, auth.currentUser, onNavigate, scope, snackbarHostState)
            }
            5 -> {
                val focusRequester = this.primary as FocusRequester
                val habitsViewModel = this.secondary as HabitsViewModel
                val onDismiss = this.tertiary as () -> Unit
                val groupName = this.quaternary as MutableState<*>
                val changed = second as Int
                val composer = first as Composer
                // (changed and 3) != 2 is false when the low two bits equal 2. For example,
                // changed = 6 gives 2, so the body may be skipped and skipToGroupEnd runs instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Created only when rememberedValue() returns the marker. A new focusRequester does not
                    // replace an existing effect.
                    var focusEffect = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (focusEffect === empty) {
                        focusEffect = RequestFocusEffect(focusRequester, null)
                        composer.updateRememberedValue(focusEffect)
                    }
                    // The effect object is passed with Unit as its key, so it is not restarted by
                    // later recompositions.
                    a0.b_2.f(composer, Unit, focusEffect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    val modifier = androidx.compose.ui.focus.a_2.a(Modifier, focusRequester)
                    val value = groupName.value as String
                    val keyboardOptions = M.d0_2(2, 0, 7, 118)
                    // Only habitsViewModel and onDismiss are checked, so a different groupName
                    // state object alone does not rebuild onDone.
                    val invalid = composer.changedInstance(habitsViewModel) or composer.changed(onDismiss)
                    var onDone = composer.rememberedValue()
                    if (invalid || onDone === empty) {
                        onDone = SubmitGroupAction(habitsViewModel, onDismiss, groupName, 2)
                        composer.updateRememberedValue(onDone)
                    }
                    val keyboardActions = M.c0_2(onDone as (Any?) -> Unit, null, 62)
                    var onValueChange = composer.rememberedValue()
                    // The value-change and clear callbacks capture groupName and are built once,
                    // when their slot is first read as Composer.Empty.
                    if (onValueChange === empty) {
                        onValueChange = TextStateSetter(groupName as MutableState<String>, 2)
                        composer.updateRememberedValue(onValueChange)
                    }
                    var onClear = composer.rememberedValue()
                    if (onClear === empty) {
                        onClear = ScreenLambda(groupName, 13)
                        composer.updateRememberedValue(onClear)
                    }
                    // The remembered callbacks are read in the same order on every composition,
                    // because each rememberedValue call takes the next slot.
                    TextFields.TextInput(modifier, value, onValueChange as (Any?) -> Unit, "Add Group", "Group", onClear as () -> Unit, true, keyboardActions, keyboardOptions, null, null, 0L, 0L, null, 0, composer, 1797504, 0, 32256)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val navigator = this.primary as AppNavigator
                val settings = this.secondary as SettingsState
                val groupsViewModel = this.tertiary as GroupsViewModel
                val dialogState = this.quaternary as MutableState<*>
                val changed = second as Int
                val composer = first as Composer
                // Uses the same skip test as kind 5.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === Composer.Empty) {
                        // The dismiss callback for the groups top bar is built once around
                        // dialogState.
                        onDismiss = ScreenLambda(dialogState, 12)
                        composer.updateRememberedValue(onDismiss)
                    }
                    HabitScreens.GroupsTopBar(navigator, onDismiss as () -> Unit, settings, null, groupsViewModel, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 1, 3 and 4: ComposeScreenContent.screens.kt (nothing builds them).
            else -> {
                val settings = this.primary as SettingsState
                val navigator = this.secondary as AppNavigator
                val appViewModel = this.tertiary as AppViewModel
                val authViewModel = this.quaternary as AuthViewModel
                // Only first is used here; second is ignored, and the flags passed on come from
                // a0.b_2.B(4097).
                UiActions.SettingsContent(settings, navigator, appViewModel, authViewModel, first as Composer, a0.b_2.B(4097))
            }
        }
        return Unit
    }
}
