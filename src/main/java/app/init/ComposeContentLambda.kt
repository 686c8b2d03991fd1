/*
 * Emits Compose content for several screens from one function object whose index picks the branch,
 * with the Composer arriving as the first invoke argument and the changed bitmask as the second.
 * Each branch casts the captured first, second and third values to its own types, checks the
 * bitmask, then either builds the content or skips to the group end. Callbacks and coroutine tasks
 * are cached in the composer's remembered slots and rebuilt only when their keys change. Branch 0
 * wires reminder, ads, app-lock and biometric tasks for the main activity before handing off to
 * the auth route.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.init

import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.lowered
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import settings.SettingsState
import app.state.SaveableStateInit
import app.stats.BiometricAuthGate
import app.util.AppHelpers
import com.welnevik.habit_tracker.MainActivity
import kotlin.coroutines.EmptyCoroutineContext
import app.actions.ViewModelCallback
import app.ui.screens2.HabitScreens
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.viewmodel.BillingViewModel
import app.habit.ui.HabitCards
import app.ui.ComponentStyles
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import app.components.TextFields
import app.input.DismissInputAction
import app.signin.TextStateSetter as TextStateUpdater
import app.theme.ThemeDefaults as AppTextStyles

// Composable content lambdas; the index selects which content is emitted.
class ComposeContentLambda : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0, 5, 7, 10 and 11 here, the other kinds in ComposeContentLambda.kinds.kt.
     */
    val index: Int
    /**
     * Captured values; each branch casts them to its own types, so a value of the wrong type for
     * the chosen index throws ClassCastException when invoke runs.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(ignored: Int, index: Int, first: Any?, second: Any?, third: Any?) {
        this.index = index
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, index: Int) {
        this.index = index
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The callback is stored in third and the state in second, which are the fields that branches
     * 7 and 11 read them back from.
     */
    constructor(first: Any?, callback: () -> Unit, state: MutableState<*>, index: Int) {
        this.index = index
        this.first = first
        this.third = callback
        this.second = state
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            5 -> {
                val navController = first as NavHostController
                val billingViewModel = second as BillingViewModel
                val habit = third as Habit
                val composer = p1 as Composer
                val changed = p2 as Int
                // changed and 3 is compared with 2: for changed = 2 the first argument is false
                // and the second 0, so the composer may skip; for changed = 3 it is true. A false
                // result sends control to skipToGroupEnd, which keeps the content from the
                // previous composition.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // changedInstance compares by identity. The calls are joined with or, not ||,
                    // so every check runs and records its value each time; short-circuiting would
                    // leave later slots unrecorded and shift the remembered slots that follow.
                    val saveChanged = composer.changedInstance(billingViewModel) or composer.changedInstance(habit) or
                        composer.changedInstance(navController)
                    // Remembered slots are read in call order, so this read must stay at the same
                    // position on every composition; Composer.Empty marks the first composition.
                    var onSave = composer.rememberedValue()
                    if (saveChanged || onSave === Composer.Empty) {
                        onSave = ViewModelCallback(billingViewModel, habit, navController, 2)
                        composer.updateRememberedValue(onSave)
                    }
                    // The remembered onSave is reused while all three keys keep the same identity,
                    // so the top bar receives the same callback object across compositions.
                    HabitScreens.NewHabitTopBar(navController, onSave as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val viewModel = first as BillingViewModel
                val onDismiss = third as () -> Unit
                val groupNameState = second as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Colors and shape are recomputed on every composition; only the click
                    // callback is cached.
                    val buttonColors = ComponentStyles.containerColors(false, composer)
                    val buttonShape = L.g_2.b(4)
                    // Only viewModel and onDismiss are keys. groupNameState is captured but not
                    // compared.
                    val clickChanged = composer.changedInstance(viewModel) or composer.changed(onDismiss)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = ViewModelCallback(viewModel, onDismiss, groupNameState, 6)
                        composer.updateRememberedValue(onClick)
                    }
                    W.B2_2.b(
                        onClick as () -> Unit, null, false, buttonShape, buttonColors, null, null, null,
                        HabitCards.buttonContent, composer, 805306368, 486
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                val nav = first as NavHostController
                val onSave = second as () -> Unit
                val onDelete = third as () -> Unit
                val composer = p1 as Composer
                // Unlike the other branches, this one never checks p2 and never skips: it always
                // calls EditHabitTopBar, taking its changed flags from a0.b_2.B(385) instead of
                // p2.
                HabitScreens.EditHabitTopBar(nav, onSave, onDelete, composer, a0.b_2.B(385))
            }

            11 -> {
                val focusRequester = first as FocusRequester
                val onDone = third as () -> Unit
                val nameState = second as MutableState<String>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val modifier = androidx.compose.ui.focus.a_2.a(Modifier, focusRequester)
                    // Reading nameState.value during composition ties this content to the state,
                    // so a text change recomposes it.
                    val value = nameState.value
                    val keyboardOptions = M.d0_2(2, 0, 7, 118)
                    // Only the Done callback is a key, so the keyboard action wrapper is rebuilt
                    // just when that lambda changes.
                    val actionChanged = composer.changed(onDone)
                    var onKeyboardAction = composer.rememberedValue()
                    if (actionChanged || onKeyboardAction === Composer.Empty) {
                        onKeyboardAction = InvokeCallback(onDone, 11)
                        composer.updateRememberedValue(onKeyboardAction)
                    }
                    val keyboardActions = M.c0_2(onKeyboardAction as (Any?) -> Unit, null, 62)
                    val textStyle = AppTextStyles.textStyle(0)
                    val searchFieldColors = AppTextStyles.textFieldColors(composer)
                    // These two wrappers have no keys: they are built on the first composition
                    // only and keep the nameState instance captured then. They occupy the two
                    // slots after the keyboard action slot, so the three must stay in this order.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = TextStateUpdater(nameState, 3)
                        composer.updateRememberedValue(onValueChange)
                    }
                    var onClear = composer.rememberedValue()
                    if (onClear === Composer.Empty) {
                        onClear = DismissInputAction(nameState, 4)
                        composer.updateRememberedValue(onClear)
                    }
                    TextFields.TextInput(
                        modifier, value, onValueChange as (String) -> Unit, "Change Name", "Username",
                        onClear as () -> Unit, true, keyboardActions, keyboardOptions, textStyle,
                        searchFieldColors, 0L, 0L, null, 0, composer, 1797504, 0, 30720
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            0 -> {
                val activity = first as MainActivity
                val settingsState = second as MutableState<SettingsState>
                val habitsState = third as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Reading settingsState.value here makes a settings change recompose this
                    // branch. The task below is keyed on the settingsState holder, not on this
                    // value, and reads the setting through that holder when it runs; reminderType
                    // itself is the key handed to a0.b_2.f.
                    val reminderType = settingsState.value.reminderType
                    val reminderTypeChanged = composer.changedInstance(activity) or composer.changed(settingsState)
                    var reminderTypeTask = composer.rememberedValue()
                    if (reminderTypeChanged || reminderTypeTask === Composer.Empty) {
                        val task: suspend CoroutineScope.() -> Unit = { ApplyReminderTypeCoroutine(activity, settingsState) }
                        reminderTypeTask = task
                        composer.updateRememberedValue(reminderTypeTask)
                    }
                    a0.b_2.f(composer, reminderType, reminderTypeTask as suspend CoroutineScope.() -> Unit)

                    // Keyed on the habitsState holder and the activity; the value given to
                    // a0.b_2.f is Unit, which never differs between compositions.
                    val remindersChanged = composer.changed(habitsState) or composer.changedInstance(activity)
                    var remindersTask = composer.rememberedValue()
                    if (remindersChanged || remindersTask === Composer.Empty) {
                        val task: suspend CoroutineScope.() -> Unit = { ScheduleRemindersCoroutine(habitsState, activity) }
                        remindersTask = task
                        composer.updateRememberedValue(remindersTask)
                    }
                    a0.b_2.f(composer, Unit, remindersTask as suspend CoroutineScope.() -> Unit)

                    // Both flags are read on each composition and used as keys. If isPremium goes
                    // from false to true, the init and preload tasks are both rebuilt; if only
                    // _isBillingReady changes, just the preload task is rebuilt, while the key
                    // passed with it stays isPremium.
                    val isPremium = activity.billingRepository.isPremium()
                    val _isBillingReady = activity.billingRepository.isBillingReady()

                    val adsInitChanged = composer.changed(isPremium) or composer.changedInstance(activity)
                    var adsInitTask = composer.rememberedValue()
                    if (adsInitChanged || adsInitTask === Composer.Empty) {
                        val task: suspend CoroutineScope.() -> Unit = { MobileAdsInitTask(isPremium, activity).run() }
                        adsInitTask = task
                        composer.updateRememberedValue(adsInitTask)
                    }
                    a0.b_2.f(composer, isPremium, adsInitTask as suspend CoroutineScope.() -> Unit)

                    val adsPreloadChanged = composer.changed(isPremium) or composer.changedInstance(activity) or
                        composer.changed(_isBillingReady)
                    var adsPreloadTask = composer.rememberedValue()
                    if (adsPreloadChanged || adsPreloadTask === Composer.Empty) {
                        val task: suspend CoroutineScope.() -> Unit = { AdsPreloadTask(isPremium, activity, _isBillingReady).run() }
                        adsPreloadTask = task
                        composer.updateRememberedValue(adsPreloadTask)
                    }
                    a0.b_2.f(composer, isPremium, adsPreloadTask as suspend CoroutineScope.() -> Unit)

                    // Built once with no keys and passed to u3.s_2.r0; the result, cast to
                    // MutableState<Boolean>, is the dialog flag shared by the lock check task, the
                    // lock result task and BiometricAuthGate below.
                    var dialogStateInit = composer.rememberedValue()
                    if (dialogStateInit === Composer.Empty) {
                        dialogStateInit = SaveableStateInit(1)
                        composer.updateRememberedValue(dialogStateInit)
                    }
                    val showAppLockDialog = u3.s_2.r0(
                        arrayOf<Any>(), null, dialogStateInit as () -> Any?, composer, 0, 6
                    ) as MutableState<Boolean>

                    val appLockStateFlow = activity.appLockViewModel.value.appLockState
                    // The lifecycle comes from the LocalLifecycleOwner of the current composition
                    // and is passed with Lifecycle.State.STARTED alongside the activity's
                    // appLockState flow.
                    val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
                    val appLockState = h4.g_2.m(
                        appLockStateFlow, null, lifecycleOwner.lifecycle, Lifecycle.State.STARTED,
                        EmptyCoroutineContext, composer, 48
                    ) as MutableState<applock.AppLockState?>

                    val launcherContract = g.c_2(2)
                    // The result handler has no keys and is built once; the launcher created with
                    // it is then an identity key of the lock result task.
                    var onLauncherResult = composer.rememberedValue()
                    if (onLauncherResult === Composer.Empty) {
                        onLauncherResult = ActivityResultHandler(4)
                        composer.updateRememberedValue(onLauncherResult)
                    }
                    val launcher = D9.u_2.N(launcherContract, onLauncherResult as (Any?) -> Unit, composer)

                    // Rebuilt when the activity, the settingsState holder or the dialog flag
                    // holder changes; DelayedLockCheckTask receives the same dialog flag holder as
                    // the lock result task.
                    val lockCheckChanged = composer.changedInstance(activity) or composer.changed(settingsState) or
                        composer.changed(showAppLockDialog)
                    var lockCheckTask = composer.rememberedValue()
                    if (lockCheckChanged || lockCheckTask === Composer.Empty) {
                        val task: suspend CoroutineScope.() -> Unit = {
                            DelayedLockCheckTask(activity, settingsState, showAppLockDialog).run()
                        }
                        lockCheckTask = task
                        composer.updateRememberedValue(lockCheckTask)
                    }
                    a0.b_2.f(composer, Unit, lockCheckTask as suspend CoroutineScope.() -> Unit)

                    // lockState is the current value and is the key given to a0.b_2.f, while the
                    // task itself is keyed on the appLockState holder, the activity, the dialog
                    // flag and the launcher instance.
                    val lockState = appLockState.value
                    val lockResultChanged = composer.changed(appLockState) or composer.changedInstance(activity) or
                        composer.changed(showAppLockDialog) or composer.changedInstance(launcher)
                    var lockResultTask = composer.rememberedValue()
                    if (lockResultChanged || lockResultTask === Composer.Empty) {
                        val task: suspend CoroutineScope.() -> Unit = {
                            AppLockResultHandler(activity, appLockState, showAppLockDialog, launcher).run()
                        }
                        lockResultTask = task
                        composer.updateRememberedValue(lockResultTask)
                    }
                    a0.b_2.f(composer, lockState, lockResultTask as suspend CoroutineScope.() -> Unit)

                    // Reading the flag's value here means a change to showAppLockDialog recomposes
                    // this branch and passes the new visibility to BiometricAuthGate.
                    val isDialogVisible = showAppLockDialog.value
                    val authenticateChanged = composer.changedInstance(activity)
                    var onAuthenticate = composer.rememberedValue()
                    if (authenticateChanged || onAuthenticate === Composer.Empty) {
                        // The authenticate callback depends only on the activity. It is kept across
                        // compositions until that instance changes.
                        onAuthenticate = MainActivityInvoker(activity, 1)
                        composer.updateRememberedValue(onAuthenticate)
                    }
                    composer.lowered { BiometricAuthGate(isDialogVisible, onAuthenticate as () -> Unit) }

                    // copy builds a new SettingsState on each composition with resultLauncher
                    // replaced by the activity's launcher; AuthRoute gets 0 as its changed flags.
                    val firebaseAuth = activity.firebaseAuth.value
                    val settings = settingsState.value
                    AppHelpers.AuthRoute(
                        firebaseAuth,
                        settings.copy(resultLauncher = activity.resultLauncher),
                        activity.habitViewModel.value,
                        null,
                        null,
                        activity.billingRepository,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Kinds 1-4, 6, 8, 9, 12-16 (and the else branch) are in ComposeContentLambda.kinds.kt; nothing selects them.
        }
        // Every branch falls through to here, and an index that matches no branch emits nothing,
        // so the result is always Unit.
        return Unit
    }
}
