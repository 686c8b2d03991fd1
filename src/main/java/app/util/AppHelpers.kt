package app.util

import m0.b
import actions.ActionButtonRestarter
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import a0.*
import G2.b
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
import i8.f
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

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Both a missing active network and missing capabilities count as offline.
            val network: Network = cm.activeNetwork ?: return false
            val caps: NetworkCapabilities = cm.getNetworkCapabilities(network) ?: return false
            // Only the transport is checked. Other transports, such as a VPN-only or Bluetooth
            // link, count as unavailable.
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }

        @JvmStatic
        fun showOfflineSnackbar(
            context: Context,
            isBlocking: Boolean,
            coroutineScope: xa.B_2,
            snackbarHostState: W.G3_2,
            onContinueOrSimpleRefresh: la.a_2
        ) {
            // When online, the callback always runs. isBlocking only decides whether the online
            // snackbar is launched first.
            if (isNetworkAvailable(context)) {
                if (isBlocking) {
                    xa.D_2.z(coroutineScope, null, null, SnackbarOnlineAction(snackbarHostState, null), 3)
                }
                onContinueOrSimpleRefresh.invoke()
                return
            }
            // When offline, only the snackbar is launched and the callback is not invoked.
            xa.D_2.z(coroutineScope, null, null, SnackbarOfflineAction(snackbarHostState, null), 3)
        }

        @JvmStatic
        fun schedulePeriodicReminder(
            context: Context,
            sectionNames: String,
            intervalTimeUnits: Long,
            flexTimeUnits: Long
        ) {
            val workManager: WorkManager = WorkManager.getInstance(context)
            val timeUnits: TimeUnit = TimeUnit.HOURS

            // The inputs are in hours. WorkManager raises an interval under 15 minutes to 15
            // minutes and clamps the flex between 5 minutes and the interval.
            val inputPairs: Array<Pair<String, String>> = arrayOf(Pair("reminder_data", sectionNames))
            val periodicWorkRequest: PeriodicWorkRequest =
                PeriodicWorkRequestBuilder<ReminderWorker>(intervalTimeUnits, timeUnits, flexTimeUnits, timeUnits)
                    .setInputData(workDataOf(*inputPairs))
                    // The tag is added to every request built here.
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
            composer: a0.l_2,
            changed: Int
        ) {
            val composerImpl: a0.p_2 = composer as a0.p_2
            composerImpl.V(-1777924968)
            val dirty: Int = changed or (if (composerImpl.i(auth)) 4 else 2) or
                    (if (composerImpl.i(settingsState)) 32 else 16) or
                    (if (composerImpl.i(mainViewModel)) 256 else 128) or 0x2400 or
                    (if (composerImpl.i(subViewModel)) 131072 else 65536)
            val resolvedAppViewModel: AppViewModel?
            val resolvedAuthViewModel: AuthViewModel?
            if (composerImpl.K(dirty and 1, (0x12493 and dirty) != 74898)) {
                composerImpl.P()
                val currentAppViewModel: AppViewModel?
                val currentAuthViewModel: AuthViewModel?
                if ((changed and 1) != 0 && !composerImpl.w()) {
                    composerImpl.N()
                    currentAppViewModel = appViewModel
                    currentAuthViewModel = authViewModel
                } else {
                    // Throws IllegalStateException when no ViewModelStoreOwner is provided.
                    composerImpl.T(-1614864554)
                    val appOwner: ViewModelStoreOwner = B2.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val appExtras: A2.c_2 = C3.f_2.B(appOwner)
                    val appScope: wb.a_2 = jb.a_2.a(composerImpl)
                    val appModel: ViewModel = D0.c_2.P(AppViewModel::class, appOwner.viewModelStore,
                        appExtras, appScope)
                    composerImpl.p(false)
                    currentAppViewModel = appModel as AppViewModel
                    composerImpl.T(-1614864554)
                    val authOwner: ViewModelStoreOwner = B2.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val authExtras: A2.c_2 = C3.f_2.B(authOwner)
                    val authScope: wb.a_2 = jb.a_2.a(composerImpl)
                    val authModel: ViewModel = D0.c_2.P(AuthViewModel::class, authOwner.viewModelStore,
                        authExtras, authScope)
                    composerImpl.p(false)
                    currentAuthViewModel = authModel as AuthViewModel
                }
                composerImpl.q()

                val navController: G2.E_2 = composerImpl.lowered { rememberNavController() }
                // The start destination is chosen once from auth.f: sign-in when it is null, home
                // otherwise. Remembered: a later pass after signing in would give the NavHost a new start, which
                // rebuilds its graph and drops the back stack (a setting changed on its route led home).
                val startDestination = composerImpl.lowered { remember { if (auth.f == null) SignInDestination::class else HomeDestination::class } }

                val fillMaxSize: m0.s_2 = androidx.compose.foundation.layout.d_2.c
                val localColors: a0.Y0_2 = W.p0_2.a
                val backgroundColor: Long = (composerImpl.k(localColors) as W.n0_2).p
                val rectangle: t0.M_2 = t0.N_2.a
                val modifier: m0.s_2 = m0.a_2.a(androidx.compose.foundation.a_2.c(m0.a_2.a(
                    androidx.compose.foundation.a_2.c(fillMaxSize, backgroundColor, rectangle),
                    C.U0_2(3, 2)), (composerImpl.k(localColors) as W.n0_2).p, rectangle), C.U0_2(3, 1))
                val measurePolicy: J0.M_2 = C.r_2.d(m0.c_2.a, false)
                val compositeKey: Int = composerImpl.P
                val localMap: a0.k0_2 = composerImpl.m()
                val materialized: m0.s_2 = m0.a_2.c(composerImpl, modifier)
                val nodeFactory: L0.i_2 = L0.j.b
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.h0()
                }
                a0.b_2.y(composerImpl, measurePolicy, L0.j.g)
                a0.b_2.y(composerImpl, localMap, L0.j.f)
                val setCompositeKey: L0.h_2 = L0.j.j
                if (composerImpl.O || composerImpl.H() != compositeKey) {
                    u.a_2.m(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                a0.b_2.y(composerImpl, materialized, L0.j.d)
                val containerColor: Long = (composerImpl.k(localColors) as W.n0_2).p
                resolvedAuthViewModel = currentAuthViewModel
                resolvedAppViewModel = currentAppViewModel
                W.I2_2.a(null, null,
                    i0.e_2.e(-1723895517, SubscriptionGateLambda(navController, subViewModel, mainViewModel),
                        composerImpl),
                    null, null, 0, containerColor, 0L, null,
                    i0.e_2.e(2094885229, AppNavigationContent(navController, startDestination,
                        currentAuthViewModel, settingsState, mainViewModel, currentAppViewModel, subViewModel),
                        composerImpl),
                    composerImpl, 805306752, 443)
                composerImpl.p(true)
            } else {
                composerImpl.N()
                resolvedAppViewModel = appViewModel
                resolvedAuthViewModel = authViewModel
            }
            val scopeUpdate: a0.r0_2? = composerImpl.r()
            if (scopeUpdate != null) {
                // The restarter receives the resolved view models, so a restart reuses them
                // instead of resolving again.
                scopeUpdate.d = AppRootRestarter(auth, settingsState, mainViewModel, resolvedAppViewModel,
                    resolvedAuthViewModel, subViewModel, changed)
            }
        }

        @JvmStatic
        fun SubscriptionGate(
            navController: G2.E_2,
            subViewModel: SubscriptionViewModel,
            exerciseViewModel: HabitViewModel,
            composer: a0.l_2,
            changed: Int
        ) {
            val composerImpl: a0.p_2 = composer as a0.p_2
            composerImpl.V(-1173916413)
            val dirty: Int = (if (composerImpl.i(navController)) 4 else 2) or changed or
                    (if (composerImpl.i(subViewModel)) 32 else 16)
            // This stays true only while the current destination is the ProfileState or AuthState
            // route.
            var onGatedRoute: Boolean = true
            if (composerImpl.K(dirty and 1, (dirty and 0x13) != 18)) {
                val checkCompleted: Boolean = subViewModel.isCheckCompleted()
                val showPaywall: Boolean = subViewModel.shouldShowPaywall()
                val entryState: a0.X0_2<*> = composerImpl.lowered { navController.currentBackStackEntryAsState() }
                val entry: G2.j? = entryState.value as G2.j?
                val destination: G2.y_2? = entry?.b
                val onProfile: Boolean = destination != null &&
                        K2.d_2.b(h4.g_2.i0(ProfileState::class)) == destination.id
                if (!onProfile) {
                    val currentEntry: G2.j? = entryState.value as G2.j?
                    val currentDestination: G2.y_2? = currentEntry?.b
                    if (currentDestination == null ||
                        K2.d_2.b(h4.g_2.i0(AuthState::class)) != currentDestination.id) {
                        onGatedRoute = false
                    }
                }
                // Created once as false and kept across recompositions. The paywall is composed
                // only after hasCheckedData becomes true.
                var remembered: Any? = composerImpl.H()
                if (remembered === a0.k.a) {
                    remembered = a0.b_2.t(false)
                    composerImpl.e0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val hasCheckedData = remembered as a0.Z_2<Boolean>
                a0.b_2.g(checkCompleted, onGatedRoute,
                    DelayedVisibilityJob(checkCompleted, onGatedRoute, hasCheckedData, null), composerImpl)
                if (hasCheckedData.value) {
                    composerImpl.T(1776026480)
                    u3.s_2.M(showPaywall, composerImpl, 0)
                } else {
                    composerImpl.T(1768990751)
                }
                composerImpl.p(false)
            } else {
                composerImpl.N()
            }

            val scopeUpdate: a0.r0_2? = composerImpl.r()
            if (scopeUpdate != null) {
                scopeUpdate.d = SubscriptionGateLambda(navController, subViewModel, exerciseViewModel, changed)
            }
        }

        @JvmStatic
        fun AuthScreen(navController: G2.E_2, authViewModel: AuthViewModel, composer: a0.l_2, changed: Int) {
            val composerImpl: a0.p_2 = composer as a0.p_2
            composerImpl.V(-1425210130)
            val dirty: Int = (if (composerImpl.i(navController)) 4 else 2) or changed or
                    (if (composerImpl.i(authViewModel)) 32 else 16)
            if (composerImpl.K(dirty and 1, (dirty and 0x13) != 18)) {
                val context: Context = composerImpl.k(LocalContext) as Context
                val empty: a0.T = a0.k.a
                var rememberedScope: Any? = composerImpl.H()
                // The scope, snackbar host state and AuthScreenState are each created on first
                // composition and reused afterwards.
                if (rememberedScope === empty) {
                    rememberedScope = a0.b_2.n(composerImpl)
                    composerImpl.e0(rememberedScope)
                }
                val coroutineScope: xa.B_2 = rememberedScope as xa.B_2
                var rememberedHostState: Any? = composerImpl.H()
                if (rememberedHostState === empty) {
                    rememberedHostState = W.G3_2()
                    composerImpl.e0(rememberedHostState)
                }
                val snackbarHostState: W.G3_2 = rememberedHostState as W.G3_2
                val rememberedScreenState: Any? = composerImpl.H()
                if (rememberedScreenState === empty) {
                    composerImpl.e0(AuthScreenState())
                }
                W.I2_2.a(null, i0.e_2.e(-1679241814, TopBarContent(navController, 7), composerImpl), null,
                    i0.e_2.e(-698287000, SnackbarHostContent(snackbarHostState, 1), composerImpl), null, 0, 0L,
                    0L, null,
                    i0.e_2.e(1684361727, AuthScreenContent(authViewModel, coroutineScope, context, navController,
                        snackbarHostState, 1), composerImpl),
                    composerImpl, 805309488, 501)
            } else {
                composerImpl.N()
            }
            val scopeUpdate: a0.r0_2? = composerImpl.r()
            if (scopeUpdate != null) {
                scopeUpdate.d = H2.n_2(navController, changed, 6, authViewModel)
            }
        }

        @JvmStatic
        fun SectionTitle(title: String, composer: a0.l_2, changed: Int) {
            val composerImpl: a0.p_2 = composer as a0.p_2
            composerImpl.V(-347506660)
            if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                // Width is limited to 0.8 of the available space.
                val fillMaxWidth: m0.s_2 = androidx.compose.foundation.layout.d_2.c(m0.p_2.b, 0.8f)
                val bodyText: W0.K_2 = W0.K_2.a((composerImpl.k(W.q5_2.a) as W.p5_2).j,
                    (composerImpl.k(W.p0_2.a) as W.n0_2).s, 0L, null, null, 0L, 0L, null, 16777214)
                W.I4_2.b(title, fillMaxWidth, 0L, 0L, null, 0L, i1.k(3), 0L, 0, false, 0, 0, null, bodyText,
                    composerImpl, 54, 0, 65020)
            } else {
                composerImpl.N()
            }

            val scopeUpdate: a0.r0_2? = composerImpl.r()
            if (scopeUpdate != null) {
                scopeUpdate.d = TextComposableLambda(title, changed, 6)
            }
        }

        @JvmStatic
        fun resourceIcon(resId: Int, composer: a0.l_2, changed: Int) {
            val composerImpl: a0.p_2 = composer as a0.p_2
            composerImpl.V(-1975124096)
            val dirty: Int = (if (composerImpl.e(resId)) 4 else 2) or changed
            if (composerImpl.K(dirty and 1, (dirty and 3) != 2)) {
                val size: m0.s_2 = androidx.compose.foundation.layout.d_2.l(m0.p_2.b, 58f)
                // Shifting by 3 moves resId's change bits from the first parameter slot to the
                // second, which is where vectorResource reads them.
                W.j1_2.b(vectorResource(resId, composerImpl, dirty shl 3 and 0x70 or 6), null, size,
                    (composerImpl.k(W.p0_2.a) as W.n0_2).a, composerImpl, 432, 0)
            } else {
                composerImpl.N()
            }

            val scopeUpdate: a0.r0_2? = composerImpl.r()
            if (scopeUpdate != null) {
                scopeUpdate.d = ResourceIconRestarter(resId, changed)
            }
        }

        @JvmStatic
        fun MarkDoneButton(
            modifier: m0.s_2,
            isDone: Boolean,
            onClick: la.a_2,
            streakLocked: Boolean,
            composer: a0.l_2,
            changed: Int
        ) {
            val composerImpl: a0.p_2 = composer as a0.p_2
            composerImpl.V(1648095926)
            val dirty: Int = changed or (if (composerImpl.h(isDone)) 32 else 16) or
                    (if (composerImpl.i(onClick)) 256 else 128) or (if (composerImpl.h(streakLocked)) 2048 else 1024)
            if (composerImpl.K(dirty and 1, (dirty and 0x491) != 1168)) {
                val label: String = if (isDone) "Done" else "Mark Done"
                val animatedModifier: m0.s_2 = androidx.compose.animation.c_2.a(m0.p_2.b)
                // A locked streak disables the button regardless of isDone.
                val enabled: Boolean = !streakLocked
                val shape: L.f_2 = L.g_2.b(4)
                val stateColor: Long
                if (isDone) {
                    composerImpl.T(-212827014)
                    stateColor = (composerImpl.k(W.p0_2.a) as W.n0_2).v
                    composerImpl.p(false)
                } else {
                    composerImpl.T(-212825229)
                    stateColor = (composerImpl.k(W.p0_2.a) as W.n0_2).q
                    composerImpl.p(false)
                }
                val surfaceColor: Long
                if (isDone) {
                    composerImpl.T(-212822888)
                    surfaceColor = (composerImpl.k(W.p0_2.a) as W.n0_2).u_3
                    composerImpl.p(false)
                } else {
                    composerImpl.T(-212821161)
                    surfaceColor = (composerImpl.k(W.p0_2.a) as W.n0_2).D
                    composerImpl.p(false)
                }
                val colors: W.S = W.O3_2.a(surfaceColor, stateColor, 0L, 0L, composerImpl, 60)
                // Only the not-done state draws an outline.
                val border: w.w_2?
                if (isDone) {
                    composerImpl.T(-1639372537)
                    composerImpl.p(false)
                    border = null
                } else {
                    composerImpl.T(-1022713879)
                    border = aa.f_2.b(1f, (composerImpl.k(W.p0_2.a) as W.n0_2).A)
                    composerImpl.p(false)
                }
                // The click wrapper is rebuilt only when onClick changed, so recompositions reuse
                // the remembered instance.
                val onClickChanged: Boolean = (dirty and 0x380) == 256
                var clickHandler: Any? = composerImpl.H()
                if (onClickChanged || clickHandler === a0.k.a) {
                    clickHandler = ClickLambda(onClick, 2)
                    composerImpl.e0(clickHandler)
                }
                W.d0_2.b(clickHandler as la.a_2, i0.e_2.e(535509880, TextComposableLambda(label, 9), composerImpl),
                    animatedModifier, enabled, shape, colors, null, border, composerImpl, 48, 656)
            } else {
                composerImpl.N()
            }

            val scopeUpdate: a0.r0_2? = composerImpl.r()
            if (scopeUpdate != null) {
                scopeUpdate.d = MarkDoneButtonRestarter(modifier, isDone, onClick, streakLocked, changed, 1)
            }
        }

        @JvmStatic
        fun ActionButton(onClick: la.a_2, text: String, composer: a0.l_2, changed: Int) {
            val composerImpl: a0.p_2 = composer as a0.p_2
            composerImpl.V(-1709391122)
            val dirty: Int = changed or (if (composerImpl.i(onClick)) 32 else 16)
            if (composerImpl.K(dirty and 1, (dirty and 0x13) != 18)) {
                val shape: L.f_2 = L.g_2.b(4)
                val localColors: a0.Y0_2 = W.p0_2.a
                // Shifting by 3 moves onClick's change bits from the second parameter slot to the
                // first, matching its position in this call.
                W.B2_2.b(onClick, null, false, shape,
                    W.D_2.a((composerImpl.k(localColors) as W.n0_2).u_3, (composerImpl.k(localColors) as W.n0_2).v,
                        0L, 0L, composerImpl, 12),
                    null, null, null, i0.e_2.e(-417444610, ButtonLabelContent(text, 3), composerImpl), composerImpl,
                    dirty shr 3 and 0xe or 0x30000000, 486)
            } else {
                composerImpl.N()
            }

            val scopeUpdate: a0.r0_2? = composerImpl.r()
            if (scopeUpdate != null) {
                scopeUpdate.d = ActionButtonRestarter(text, onClick, changed, 1)
            }
        }

        @JvmStatic
        fun HeadlineText(text: String, composer: a0.l_2, changed: Int) {
            val composerImpl: a0.p_2 = composer as a0.p_2
            composerImpl.V(-1695797000)
            if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                W.I4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    W0.K_2.a((composerImpl.k(W.q5_2.a) as W.p5_2).f, (composerImpl.k(W.p0_2.a) as W.n0_2).q,
                        0L, null, null, 0L, 0L, null, 16777214),
                    composerImpl, 6, 0, 65534)
            } else {
                composerImpl.N()
            }

            val scopeUpdate: a0.r0_2? = composerImpl.r()
            if (scopeUpdate != null) {
                scopeUpdate.d = TextComposableLambda(text, changed, 7)
            }
        }
    }
}
