/*
 * Gathers app-wide helpers: a connectivity check, a snackbar choice built on that check,
 * scheduling of a single periodic reminder job with WorkManager, and composable UI functions that
 * drive the Composer directly. Each composable opens a restart group and merges the caller's
 * changed flags with its own argument checks. It then either emits its content or skips to the
 * group end, and finally registers a restarter with its arguments so it can run again by itself.
 * AuthRoute resolves the view models and creates the navigation controller, then hands that
 * controller to both SubscriptionGate and AppNavigationContent, so the gate reads the same back
 * stack the navigation content drives.
 */
package app.util

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Alignment
import screens.AuthScreenRestarter
import androidx.compose.material3.ChipColors
import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocal
import androidx.compose.material3.Typography
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import actions.ActionButtonRestarter
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import a0.*
import W.A
import W.a
import W.D
import W.f
import W.j
import W.p
import W.q
import W.s
import W.u_3
import W.v
import W0.a
import androidx.compose.runtime.lowered
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import authentication.AuthViewModel
import buttons.MarkDoneButtonRestarter
import clicks.ClickLambda
import com.welnevik.habit_tracker.shared.reminder.alert.ReminderWorker
import com.google.firebase.auth.FirebaseAuth
import icons.ResourceIconRestarter
import labels.ButtonLabelContent
import labels.TextComposableLambda
import routes.AuthState
import routes.HomeDestination
import routes.ProfileState
import routes.SignInDestination
import screens.AppNavigationContent
import screens.AppRootRestarter
import screens.AuthScreenContent
import screens.SnackbarHostContent
import snackbar.AuthScreenState
import topbar.TopBarContent
import settings.SettingsState
import snackbar.SnackbarOfflineAction
import snackbar.SnackbarOnlineAction
import app.navigation.DelayedVisibilityJob
import subscription.SubscriptionGateLambda
import viewmodel.AppViewModel
import habit.viewmodel.HabitViewModel
import habit.viewmodel.SubscriptionViewModel
import java.util.Arrays
import java.util.concurrent.TimeUnit

abstract class AppHelpers {

    companion object {

        /**
         * Returns false when there is no active network or its capabilities cannot be read.
         * Otherwise it returns true only if the network reports Wi-Fi, cellular or Ethernet
         * transport, so a network listing none of these three counts as offline.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network: Network = cm.activeNetwork ?: return false
            val caps: NetworkCapabilities = cm.getNetworkCapabilities(network) ?: return false
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }

        /**
         * Picks between two snackbar actions using isNetworkAvailable. While offline, onOnline is
         * never invoked, so work that needs a connection belongs inside that callback.
         */
        @JvmStatic
        fun showOfflineSnackbar(
            context: Context,
            showConnecting: Boolean,
            coroutineScope: CoroutineScope,
            snackbarHostState: SnackbarHostState,
            onOnline: () -> Any?
        ) {
            // When online, the callback always runs. showConnecting only decides whether the online
            // snackbar is launched first.
            if (isNetworkAvailable(context)) {
                if (showConnecting) {
                    xa.D_2.z(coroutineScope, null, null, SnackbarOnlineAction(snackbarHostState, null), 3)
                }
                onOnline.invoke()
                return
            }
            // Offline path: SnackbarOfflineAction with the host state goes to xa.D_2.z on the
            // given scope, with the same remaining arguments as the online branch.
            xa.D_2.z(coroutineScope, null, null, SnackbarOfflineAction(snackbarHostState, null), 3)
        }

        /**
         * Keeps at most one reminder schedule, under the unique name "reminder_worker". Calling
         * again with another reminderTypeName replaces the pending request, so only the latest
         * type reaches ReminderWorker through the "reminder_data" input key.
         */
        @JvmStatic
        fun schedulePeriodicReminder(
            context: Context,
            reminderTypeName: String,
            intervalHours: Long,
            flexHours: Long
        ) {
            val workManager: WorkManager = WorkManager.getInstance(context)
            val timeUnits: TimeUnit = TimeUnit.HOURS

            // The inputs are in hours. WorkManager raises an interval under 15 minutes to 15
            // minutes and clamps the flex between 5 minutes and the interval.
            val inputPairs: Array<Pair<String, String>> = arrayOf(Pair("reminder_data", reminderTypeName))
            // Example: intervalHours 24 and flexHours 2 let the worker run once per 24 hours,
            // inside the last 2 hours of each period. The "reminder_tag" tag lets other code look
            // up or cancel this work by tag.
            val periodicWorkRequest: PeriodicWorkRequest =
                PeriodicWorkRequestBuilder<ReminderWorker>(intervalHours, timeUnits, flexHours, timeUnits)
                    .setInputData(workDataOf(*inputPairs))
                    .addTag("reminder_tag")
                    .build()
            // UPDATE keeps the one "reminder_worker" work and gives it the new request.
            workManager.enqueueUniquePeriodicWork("reminder_worker", ExistingPeriodicWorkPolicy.UPDATE, periodicWorkRequest)
        }

        /** Root scaffold with navigation; resolves the view models that were not passed in. */
        @JvmStatic
        fun AuthRoute(
            auth: FirebaseAuth,
            settingsState: SettingsState?,
            mainViewModel: HabitViewModel,
            appViewModel: AppViewModel?,
            authViewModel: AuthViewModel?,
            subViewModel: SubscriptionViewModel,
            composer: Composer,
            changed: Int
        ) {
            // Everything this route emits sits inside one restart group with a fixed key, so the
            // composer can re-run just this function when state it read changes.
            val composerImpl: Composer = composer as Composer
            composerImpl.startRestartGroup(-1777924968)
            // dirty combines the caller's flags with an instance check on auth, settingsState,
            // mainViewModel and subViewModel. shouldExecute uses it to decide whether this pass
            // must emit or may skip.
            val dirty: Int = changed or (if (composerImpl.changedInstance(auth)) 4 else 2) or
                    (if (composerImpl.changedInstance(settingsState)) 32 else 16) or
                    (if (composerImpl.changedInstance(mainViewModel)) 256 else 128) or 0x2400 or
                    (if (composerImpl.changedInstance(subViewModel)) 131072 else 65536)
            // These hold the view models actually used in this pass and are handed to the
            // restarter at the end. A re-run therefore gets the instances resolved here, or the
            // ones passed in when the body was skipped.
            val resolvedAppViewModel: AppViewModel?
            val resolvedAuthViewModel: AuthViewModel?
            if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                composerImpl.startDefaults()
                val currentAppViewModel: AppViewModel?
                val currentAuthViewModel: AuthViewModel?
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    currentAppViewModel = appViewModel
                    currentAuthViewModel = authViewModel
                } else {
                    composerImpl.startReplaceGroup(-1614864554)
                    // The owner lookup throws IllegalStateException when it yields null. The
                    // owner's viewModelStore, its extras and a Koin Scope then go with
                    // AppViewModel::class to D0.c_2.P, and the result is cast.
                    val appOwner: ViewModelStoreOwner = B2.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val appExtras: CreationExtras = C3.f_2.B(appOwner)
                    val appScope: Scope = jb.a_2.a(composerImpl)
                    val appModel: ViewModel = D0.c_2.P(AppViewModel::class, appOwner.viewModelStore,
                        appExtras, appScope)
                    composerImpl.endReplaceGroup()
                    currentAppViewModel = appModel as AppViewModel
                    // AuthViewModel is obtained the same way, in a second replace group with the
                    // same key, repeating the owner lookup rather than reusing appOwner.
                    composerImpl.startReplaceGroup(-1614864554)
                    val authOwner: ViewModelStoreOwner = B2.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val authExtras: CreationExtras = C3.f_2.B(authOwner)
                    val authScope: Scope = jb.a_2.a(composerImpl)
                    val authModel: ViewModel = D0.c_2.P(AuthViewModel::class, authOwner.viewModelStore,
                        authExtras, authScope)
                    composerImpl.endReplaceGroup()
                    currentAuthViewModel = authModel as AuthViewModel
                }
                // endDefaults closes the block opened by startDefaults on both branches, before
                // any content is emitted.
                composerImpl.endDefaults()

                // Remembered so the same controller survives recomposition. SubscriptionGate and
                // AppNavigationContent both receive it and so observe one back stack.
                val navController: NavHostController = composerImpl.lowered { rememberNavController() }
                // The start destination is chosen once from auth.f: sign-in when it is null, home
                // otherwise. Remembered: a later pass after signing in would give the NavHost a new start, which
                // rebuilds its graph and drops the back stack (a setting changed on its route led home).
                val startDestination = composerImpl.lowered { remember { if (auth.currentUser == null) SignInDestination::class else HomeDestination::class } }

                val fillMaxSize: Modifier = androidx.compose.foundation.layout.d_2.c
                val localColors: CompositionLocal<*> = W.p0_2.a
                val backgroundColor: Long = (composerImpl.consume(localColors) as ColorScheme).p
                val rectangle: Shape = RectangleShape
                // The chain applies ColorScheme.p with RectangleShape twice, interleaved with two
                // C.U0_2 values, on top of the fill-size modifier. The same p colour is later read
                // again for the container colour.
                val modifier: Modifier = m0.a_2.a(androidx.compose.foundation.a_2.c(m0.a_2.a(
                    androidx.compose.foundation.a_2.c(fillMaxSize, backgroundColor, rectangle),
                    C.U0_2(3, 2)), (composerImpl.consume(localColors) as ColorScheme).p, rectangle), C.U0_2(3, 1))
                val measurePolicy: MeasurePolicy = C.r_2.d(Alignment.TopStart, false)
                val compositeKey: Int = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized: Modifier = m0.a_2.c(composerImpl, modifier)
                val nodeFactory: () -> Any = L0.j.b
                // Emits the layout node by hand: a node is created on first composition and the
                // existing one is reused afterwards. Measure policy, composition locals, compound
                // key and the materialized modifier are then written to it in that order, and
                // endNode closes it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                a0.b_2.y(composerImpl, measurePolicy, L0.j.g)
                a0.b_2.y(composerImpl, localMap, L0.j.f)
                val setCompositeKey: Function2<*, *, Unit> = L0.j.j
                // The compound key is written only on insertion or when the remembered value
                // differs from it, so an unchanged key costs no update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    u.a_2.m(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                a0.b_2.y(composerImpl, materialized, L0.j.d)
                val containerColor: Long = (composerImpl.consume(localColors) as ColorScheme).p
                resolvedAuthViewModel = currentAuthViewModel
                resolvedAppViewModel = currentAppViewModel
                // Two content lambdas are wrapped under their own fixed keys.
                // SubscriptionGateLambda gets the controller and the subscription and habit view
                // models; AppNavigationContent gets the controller, the remembered start
                // destination, the resolved view models and settingsState.
                W.I2_2.a(null, null,
                    i0.e_2.e(-1723895517, SubscriptionGateLambda(navController, subViewModel, mainViewModel),
                        composerImpl),
                    null, null, 0, containerColor, 0L, null,
                    i0.e_2.e(2094885229, AppNavigationContent(navController, startDestination,
                        currentAuthViewModel, settingsState, mainViewModel, currentAppViewModel, subViewModel),
                        composerImpl),
                    composerImpl, 805306752, 443)
                composerImpl.endNode()
            } else {
                // Skipped pass: nothing is emitted, and the passed view models are kept as the
                // resolved ones.
                composerImpl.skipToGroupEnd()
                resolvedAppViewModel = appViewModel
                resolvedAuthViewModel = authViewModel
            }
            // endRestartGroup returns null when no restart is needed. Otherwise AppRootRestarter
            // receives the original changed value, not dirty, together with the resolved view
            // models.
            val scopeUpdate: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(AppRootRestarter(auth, settingsState, mainViewModel, resolvedAppViewModel,
                    resolvedAuthViewModel, subViewModel, changed))
            }
        }

        @JvmStatic
        fun SubscriptionGate(
            navController: NavHostController,
            subViewModel: SubscriptionViewModel,
            exerciseViewModel: HabitViewModel,
            composer: Composer,
            changed: Int
        ) {
            // Calls u3.s_2.M with the paywall flag only once hasCheckedData turns true. That state
            // is handed to DelayedVisibilityJob along with the subscription check result and the
            // current-route result.
            val composerImpl: Composer = composer as Composer
            composerImpl.startRestartGroup(-1173916413)
            val dirty: Int = (if (composerImpl.changedInstance(navController)) 4 else 2) or changed or
                    (if (composerImpl.changedInstance(subViewModel)) 32 else 16)
            // onGatedRoute ends true only when the current destination id equals K2.d_2.b's value
            // for ProfileState or for AuthState; with no destination or any other route it becomes
            // false. Example: on the profile route the inner check is never reached and it stays
            // true.
            var onGatedRoute: Boolean = true
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // Both subscription flags are read on every executed pass, before the route
                // checks, so their current values feed the effect keys and the paywall call.
                val checkCompleted: Boolean = subViewModel.isCheckCompleted()
                val showPaywall: Boolean = subViewModel.shouldShowPaywall()
                // The back-stack entry is observed as State, so moving to another destination
                // recomposes this gate with a new route result.
                val entryState: State<*> = composerImpl.lowered { navController.currentBackStackEntryAsState() }
                val entry: NavBackStackEntry? = entryState.value as NavBackStackEntry?
                val destination: NavDestination? = entry?.destination
                val onProfile: Boolean = destination != null &&
                        K2.d_2.b(h4.g_2.i0(ProfileState::class)) == destination.id
                if (!onProfile) {
                    val currentEntry: NavBackStackEntry? = entryState.value as NavBackStackEntry?
                    val currentDestination: NavDestination? = currentEntry?.destination
                    if (currentDestination == null ||
                        K2.d_2.b(h4.g_2.i0(AuthState::class)) != currentDestination.id) {
                        onGatedRoute = false
                    }
                }
                // hasCheckedData is created once from a0.b_2.t(false) and kept across passes. In
                // this file, only DelayedVisibilityJob is handed it.
                var remembered: Any? = composerImpl.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = a0.b_2.t(false)
                    composerImpl.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val hasCheckedData = remembered as MutableState<Boolean>
                // checkCompleted and onGatedRoute are passed to a0.b_2.g ahead of the job, and the
                // job also captures both of them together with hasCheckedData.
                a0.b_2.g(checkCompleted, onGatedRoute,
                    DelayedVisibilityJob(checkCompleted, onGatedRoute, hasCheckedData, null), composerImpl)
                // Each branch opens a replace group with its own key, and both close at the shared
                // endReplaceGroup. Flipping between showing and hiding the paywall therefore swaps
                // that slot range instead of misaligning later slots.
                if (hasCheckedData.value) {
                    composerImpl.startReplaceGroup(1776026480)
                    u3.s_2.M(showPaywall, composerImpl, 0)
                } else {
                    composerImpl.startReplaceGroup(1768990751)
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.skipToGroupEnd()
            }

            // The restarter gets the original changed flags plus all three arguments, so a re-run
            // matches this call.
            val scopeUpdate: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(SubscriptionGateLambda(navController, subViewModel, exerciseViewModel, changed))
            }
        }

        @JvmStatic
        fun AuthScreen(navController: NavHostController, authViewModel: AuthViewModel, composer: Composer, changed: Int) {
            // Builds the sign-in screen around one remembered coroutine scope and one remembered
            // SnackbarHostState. The same host state instance goes to both SnackbarHostContent and
            // AuthScreenContent.
            val composerImpl: Composer = composer as Composer
            composerImpl.startRestartGroup(-1425210130)
            val dirty: Int = (if (composerImpl.changedInstance(navController)) 4 else 2) or changed or
                    (if (composerImpl.changedInstance(authViewModel)) 32 else 16)
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val context: Context = composerImpl.consume(LocalContext) as Context
                val empty: Any = Composer.Empty
                // Remembered values are read by position, so the scope, the host state and
                // AuthScreenState must stay in this order and be read on every executed pass; a
                // conditional read would shift the later slots.
                var rememberedScope: Any? = composerImpl.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = a0.b_2.n(composerImpl)
                    composerImpl.updateRememberedValue(rememberedScope)
                }
                val coroutineScope: CoroutineScope = rememberedScope as CoroutineScope
                var rememberedHostState: Any? = composerImpl.rememberedValue()
                if (rememberedHostState === empty) {
                    rememberedHostState = SnackbarHostState()
                    composerImpl.updateRememberedValue(rememberedHostState)
                }
                val snackbarHostState: SnackbarHostState = rememberedHostState as SnackbarHostState
                val rememberedScreenState: Any? = composerImpl.rememberedValue()
                if (rememberedScreenState === empty) {
                    composerImpl.updateRememberedValue(AuthScreenState())
                }
                // TopBarContent, SnackbarHostContent and AuthScreenContent are passed to W.I2_2.a
                // as three lambdas, each wrapped under its own fixed key so their groups stay
                // stable across passes.
                W.I2_2.a(null, i0.e_2.e(-1679241814, TopBarContent(navController, 7), composerImpl), null,
                    i0.e_2.e(-698287000, SnackbarHostContent(snackbarHostState, 1), composerImpl), null, 0, 0L,
                    0L, null,
                    i0.e_2.e(1684361727, AuthScreenContent(authViewModel, coroutineScope, context, navController,
                        snackbarHostState, 1), composerImpl),
                    composerImpl, 805309488, 501)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scopeUpdate: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                // The restarter gets the original changed flags, not dirty, together with both
                // arguments.
                scopeUpdate.updateScope(AuthScreenRestarter(navController, changed, 6, authViewModel))
            }
        }

        @JvmStatic
        fun SectionTitle(title: String, composer: Composer, changed: Int) {
            // title is never compared here, so whether this pass runs depends only on the caller's
            // flags. The text uses bodyLarge recoloured with ColorScheme.s, plus the modifier
            // built with 0.8f.
            val composerImpl: Composer = composer as Composer
            composerImpl.startRestartGroup(-347506660)
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val fillMaxWidth: Modifier = androidx.compose.foundation.layout.d_2.c(Modifier, 0.8f)
                val bodyText: TextStyle = TextStyle.a((composerImpl.consume(W.q5_2.a) as Typography).bodyLarge,
                    (composerImpl.consume(W.p0_2.a) as ColorScheme).s, 0L, null, null, 0L, 0L, null, 16777214)
                W.I4_2.b(title, fillMaxWidth, 0L, 0L, null, 0L, i1.k(3), 0L, 0, false, 0, 0, null, bodyText,
                    composerImpl, 54, 0, 65020)
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scopeUpdate: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(TextComposableLambda(title, changed, 6))
            }
        }

        @JvmStatic
        fun resourceIcon(resId: Int, composer: Composer, changed: Int) {
            // resId is compared with changed, and the result is shifted into the flags passed to
            // vectorResource. W.j1_2.b then receives that vector, null, a modifier built with 58f,
            // and ColorScheme.a.
            val composerImpl: Composer = composer as Composer
            composerImpl.startRestartGroup(-1975124096)
            val dirty: Int = (if (composerImpl.changed(resId)) 4 else 2) or changed
            if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val size: Modifier = androidx.compose.foundation.layout.d_2.l(Modifier, 58f)
                W.j1_2.b(vectorResource(resId, composerImpl, dirty shl 3 and 0x70 or 6), null, size,
                    (composerImpl.consume(W.p0_2.a) as ColorScheme).a, composerImpl, 432, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scopeUpdate: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(ResourceIconRestarter(resId, changed))
            }
        }

        @JvmStatic
        fun MarkDoneButton(
            modifier: Modifier,
            isDone: Boolean,
            onClick: () -> Any?,
            streakLocked: Boolean,
            composer: Composer,
            changed: Int
        ) {
            // Only isDone, onClick and streakLocked are compared. modifier is carried into
            // MarkDoneButtonRestarter with them.
            val composerImpl: Composer = composer as Composer
            composerImpl.startRestartGroup(1648095926)
            val dirty: Int = changed or (if (composerImpl.changed(isDone)) 32 else 16) or
                    (if (composerImpl.changedInstance(onClick)) 256 else 128) or (if (composerImpl.changed(streakLocked)) 2048 else 1024)
            if (composerImpl.shouldExecute((dirty and 0x491) != 1168, dirty and 1)) {
                // Example: isDone true gives the label "Done", state colour v, surface u_3 and no
                // border. isDone false gives "Mark Done", q, D and a 1f border in colour A.
                val label: String = if (isDone) "Done" else "Mark Done"
                val animatedModifier: Modifier = androidx.compose.animation.c_2.a(Modifier)
                // streakLocked disables the chip independently of isDone, so a chip showing "Done"
                // can also be disabled.
                val enabled: Boolean = !streakLocked
                val shape: RoundedCornerShape = L.g_2.b(4)
                val stateColor: Long
                if (isDone) {
                    // Each colour and border choice sits in its own keyed replace group, so
                    // flipping isDone swaps that group rather than reading slots left by the other
                    // branch.
                    composerImpl.startReplaceGroup(-212827014)
                    stateColor = (composerImpl.consume(W.p0_2.a) as ColorScheme).v
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-212825229)
                    stateColor = (composerImpl.consume(W.p0_2.a) as ColorScheme).q
                    composerImpl.endReplaceGroup()
                }
                val surfaceColor: Long
                if (isDone) {
                    composerImpl.startReplaceGroup(-212822888)
                    surfaceColor = (composerImpl.consume(W.p0_2.a) as ColorScheme).u_3
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-212821161)
                    surfaceColor = (composerImpl.consume(W.p0_2.a) as ColorScheme).D
                    composerImpl.endReplaceGroup()
                }
                val colors: ChipColors = W.O3_2.a(surfaceColor, stateColor, 0L, 0L, composerImpl, 60)
                val border: BorderStroke?
                if (isDone) {
                    composerImpl.startReplaceGroup(-1639372537)
                    composerImpl.endReplaceGroup()
                    border = null
                } else {
                    composerImpl.startReplaceGroup(-1022713879)
                    border = aa.f_2.b(1f, (composerImpl.consume(W.p0_2.a) as ColorScheme).A)
                    composerImpl.endReplaceGroup()
                }
                // onClickChanged is true when the instance check marked onClick as new. In that
                // case, or on first composition, a fresh ClickLambda wraps it and is remembered;
                // otherwise the stored wrapper is reused, so the chip keeps the same handler
                // object.
                val onClickChanged: Boolean = (dirty and 0x380) == 256
                var clickHandler: Any? = composerImpl.rememberedValue()
                if (onClickChanged || clickHandler === Composer.Empty) {
                    clickHandler = ClickLambda(onClick, 2)
                    composerImpl.updateRememberedValue(clickHandler)
                }
                // The chip's label is TextComposableLambda with the chosen text, under a fixed
                // key, and the remembered handler is cast back to a function.
                W.d0_2.b(clickHandler as () -> Any?, i0.e_2.e(535509880, TextComposableLambda(label, 9), composerImpl),
                    animatedModifier, enabled, shape, colors, null, border, composerImpl, 48, 656)
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scopeUpdate: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(MarkDoneButtonRestarter(modifier, isDone, onClick, streakLocked, changed, 1))
            }
        }

        @JvmStatic
        fun ActionButton(onClick: () -> Any?, text: String, composer: Composer, changed: Int) {
            // Only onClick is compared; a changed text alone re-runs this only through the
            // caller's flags. Its colours u_3 and v are the same pair MarkDoneButton uses when
            // isDone is true.
            val composerImpl: Composer = composer as Composer
            composerImpl.startRestartGroup(-1709391122)
            val dirty: Int = changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val shape: RoundedCornerShape = L.g_2.b(4)
                val localColors: CompositionLocal<*> = W.p0_2.a
                W.B2_2.b(onClick, null, false, shape,
                    W.D_2.a((composerImpl.consume(localColors) as ColorScheme).u_3, (composerImpl.consume(localColors) as ColorScheme).v,
                        0L, 0L, composerImpl, 12),
                    null, null, null, i0.e_2.e(-417444610, ButtonLabelContent(text, 3), composerImpl), composerImpl,
                    dirty shr 3 and 0xe or 0x30000000, 486)
            } else {
                composerImpl.skipToGroupEnd()
            }

            val scopeUpdate: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(ActionButtonRestarter(text, onClick, changed, 1))
            }
        }

        @JvmStatic
        fun HeadlineText(text: String, composer: Composer, changed: Int) {
            // As in SectionTitle, text is not compared. headlineSmall is recoloured with
            // ColorScheme.q, the same q that MarkDoneButton uses as its not-done state colour.
            val composerImpl: Composer = composer as Composer
            composerImpl.startRestartGroup(-1695797000)
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                W.I4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyle.a((composerImpl.consume(W.q5_2.a) as Typography).headlineSmall, (composerImpl.consume(W.p0_2.a) as ColorScheme).q,
                        0L, null, null, 0L, 0L, null, 16777214),
                    composerImpl, 6, 0, 65534)
            } else {
                composerImpl.skipToGroupEnd()
            }

            // TextComposableLambda is reused here with 7 as its last argument, where SectionTitle
            // passes 6 and MarkDoneButton passes 9.
            val scopeUpdate: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(TextComposableLambda(text, changed, 7))
            }
        }
    }
}
