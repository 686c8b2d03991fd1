package app.settings

import a0.Z_2
import a0.l_2
import a0.p_2
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.billing.RefreshSubscriptionClick
import app.habit.ui.SegmentedRowContent
import habit.viewmodel.ActionViewModel
import habit.viewmodel.SubscriptionViewModel
import app.moreapps.MoreAppsContent
import app.stats.DialogActionSlots
import app.ui.AppColors
import app.ui.AppFonts
import app.ui.IconStyle
import app.ui.dialogs.ErrorDetailsClick
import app.ui.navigation.NavHostHolder
import app.ui.navigation.PremiumRowClick
import app.ui.screens.ScreenComposables
import work.foreground.ForegroundTask
import com.welnevik.habit_tracker.R
import java.util.concurrent.TimeUnit

val headerLambda = i0.d_2(1170231852, DialogActionSlots(7), false)

val bannerLambda = i0.d_2(1012332471, ScreenComposables(16), false)

val cardContentLambda = i0.d_2(639642673, ScreenComposables(17), false)

val sheetLambda = i0.d_2(-1157262336, DialogActionSlots(8), false)

val appTitleLambda = i0.d_2(274217039, ScreenComposables(18), false)

val secondaryTitleLambda = i0.d_2(-1137331539, ScreenComposables(19), false)

fun premiumBanner(
    subscriptionViewModel: SubscriptionViewModel,
    scopeUp: xa.B_2,
    snackbarHostState: W.G3_2,
    onShowPaywall: () -> Unit,
    settings: SettingsState,
    composer: l_2,
    changed: Int
) {
    val composer = composer as p_2
    composer.V(868638201)
    // Each argument owns a pair of flag bits, in argument order: 4/2, 32/16, 256/128, 2048/1024
    // and 16384/8192. The higher bit is set when the composer check on that argument returns true,
    // the lower one otherwise. All of them are OR-ed onto the incoming changed flags.
    val dirty = changed or (if (composer.i(subscriptionViewModel)) 4 else 2) or (if (composer.i(scopeUp)) 32 else 16) or
        (if (composer.g(snackbarHostState)) 256 else 128) or (if (composer.i(onShowPaywall)) 2048 else 1024) or
        (if (composer.i(settings)) 16384 else 8192)
    // 0x2493 keeps bit 0 plus the lower bit of each pair. The masked value equals 0x2492 only when
    // bit 0 is clear and all five lower bits are set.
    if (composer.K(dirty and 1, (dirty and 0x2493) != 9362)) {
        val currentTimeMillis = System.currentTimeMillis()
        // remainingTime is signed. An expiryTime in the past gives a negative value, which falls
        // through to the minutes branch.
        val remainingTime = settings.expiryTime - currentTimeMillis
        // The thresholds are 86,400,000 ms (one day) and 3,600,000 ms (one hour). Example:
        // 90,000,000 ms is 1 day and 25 hours, shown as "1 d 1 h left" after the modulo 24.
        val timeLeft = if (remainingTime >= 86400000) {
            val days = TimeUnit.MILLISECONDS.toDays(remainingTime)
            val hours = (TimeUnit.MILLISECONDS.toHours(remainingTime) % 24)
            "$days d $hours h left"
        } else if (remainingTime >= 3600000) {
            // Below one day the hour count is already under 24, so no modulo is applied. Example:
            // 7,200,000 ms gives "2 h left".
            val hours = TimeUnit.MILLISECONDS.toHours(remainingTime)
            "$hours h left"
        } else {
            // toMinutes truncates toward zero, so every value from -59,999 ms to 59,999 ms prints
            // "0 m left". Only an expiry at least one full minute in the past produces a leading
            // minus.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime)
            "$minutes m left"
        }
        // A leading minus means the expiry has passed by at least a minute. The fixed placeholder
        // string is shown instead of a negative count.
        val noDaysLeft = if (timeLeft.startsWith('-')) "::-:" else timeLeft
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        var audioAndNotificationHelper = composer.H()
        val empty = a0.k.a
        if (audioAndNotificationHelper === empty) {
            audioAndNotificationHelper = ForegroundTask()
            composer.e0(audioAndNotificationHelper)
        }
        val audioAndNotificationHelper2 = audioAndNotificationHelper as ForegroundTask
        // When expiredState holds true, the row shows the diamond icon, "Premium Account" and the
        // remaining time. Otherwise it shows the other icon and the "Get Ad-Free Version" label
        // with no time.
        val isExpired = subscriptionViewModel.expiredState.value as Boolean
        val iconRes = if (isExpired) R.drawable.diamond_solid_fi else R.drawable.benefit_regular_fi
        val label = if (isExpired) "Premium Account" else "Get Ad-Free Version"
        val tint: Long
        if (isExpired) {
            composer.T(1537687136)
            tint = (composer.k(W.p0_2.a) as W.n0_2).a
        } else {
            composer.T(1537688386)
            tint = (composer.k(W.p0_2.a) as W.n0_2).q
        }
        composer.p(false)
        var initialExpanded = composer.H()
        if (initialExpanded === empty) {
            initialExpanded = a0.b_2.t(null)
            composer.e0(initialExpanded)
        }
        val expandedState = initialExpanded as Z_2<String?>
        val expanded = composer.i(subscriptionViewModel)
        var syncEffect = composer.H()
        // The sync effect is rebuilt whenever the check on subscriptionViewModel returns true, and
        // also when the slot still holds the empty marker.
        if (expanded || syncEffect === empty) {
            syncEffect = PremiumSyncEffect(subscriptionViewModel, expandedState, null)
            composer.e0(syncEffect)
        }
        val provider2 = syncEffect as suspend xa.B_2.() -> Unit
        a0.b_2.f(composer, Unit, provider2)
        val expandedState2 = m0.p_2.b
        val expanded2 = androidx.compose.foundation.layout.d_2.c(expandedState2, 1.0f)
        val padding = 2f
        val expanded3 = T6.b_2.i(expanded2, L.g_2.b(padding))
        val onClick2 = composer.i(audioAndNotificationHelper2) or composer.i(context)
        val clicker3 = composer.i(scopeUp)
        // 896 (0x380) isolates the snackbarHostState pair, and 256 is its higher bit.
        val snackbarBits = dirty and 896
        // 7168 (0x1C00) isolates the onShowPaywall pair. The row click handler is rebuilt when
        // that pair equals 2048 or when any other captured value's check returns true.
        val clicker4 = ((dirty and 7168) == 2048) or (onClick2 or clicker3 or (snackbarBits == 256) or composer.i(subscriptionViewModel))
        var provider = composer.H()
        if (clicker4 || provider === empty) {
            provider = PremiumRowClick(audioAndNotificationHelper2, context, scopeUp, snackbarHostState, subscriptionViewModel, onShowPaywall, 1)
            composer.e0(provider)
        }
        val alignCenterVertically = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.a_2.g(expanded3, false, null, provider as () -> Unit, 7), 4f, padding
        )
        val provider3 = m0.c_2.z
        val block13 = C.C0_2.a(C.k.a, provider3, composer, 48)
        val compoundKeyHash = composer.P
        val altComposed = composer.m()
        val alignStart = m0.a_2.c(composer, alignCenterVertically)
        val ctor1 = L0.j.b
        composer.X()
        if (composer.O) {
            composer.l(ctor1)
        } else {
            composer.h0()
        }
        a0.b_2.y(composer, block13, L0.j.g)
        a0.b_2.y(composer, altComposed, L0.j.f)
        val block14 = L0.j.j
        if (composer.O || composer.H() != compoundKeyHash) {
            u.a_2.m(compoundKeyHash, composer, compoundKeyHash, block14)
        }
        a0.b_2.y(composer, alignStart, L0.j.d)
        W.j1_2.b(a.a_2.X(iconRes, composer, 6), null, androidx.compose.foundation.layout.d_2.l(expandedState2, 18f), tint, composer, 432, 0)
        val spacing = 8f
        C.c_2.d(composer, androidx.compose.foundation.layout.d_2.l(expandedState2, spacing))
        composer.T(645627099)
        val constructor = W0.c_2()
        val bodyStyle = T6.b_2.q().a
        val bodyFontFamily = bodyStyle.f
        val bodyFontSize = bodyStyle.b
        val startResetStyles1 = constructor.e(W0.C_2(tint, bodyFontSize, null, null, null, bodyFontFamily, null, 0L, null, null, null, 0L, null, null, 65500))
        // Each styled run is pushed before its text is appended and popped in finally. This keeps
        // the style from carrying over past its own text even if appending throws.
        try {
            constructor.b(label)
        } finally {
            constructor.d(startResetStyles1)
        }
        if (isExpired) {
            composer.T(11698352)
            val labelFontFamily = AppFonts.Outfit
            val labelFontSize = t3.z_2.y(12)
            val labelColor = (composer.k(W.p0_2.a) as W.n0_2).s
            val startResetStyles2 = constructor.e(W0.C_2(labelColor, labelFontSize, null, null, null, labelFontFamily, null, 0L, null, null, null, 0L, null, null, 65500))
            try {
                // Example: with 7,200,000 ms left, this run reads "  (2 h left)".
                constructor.b("  (" + noDaysLeft + ')')
            } finally {
                constructor.d(startResetStyles2)
            }
        } else {
            composer.T(4969368)
        }
        composer.p(false)
        val annotatedLabel = constructor.f()
        composer.p(false)
        W.I4_2.c(annotatedLabel, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, null, composer, 0, 3120, 251902)
        // This positivity check cannot fail for the constant 1.0. The weighted spacer takes the
        // leftover width, which pushes the trailing icons to the end of the row.
        if (!(1.0f > 0.0)) {
            D.a_2.a("invalid weight; must be greater than zero")
        }
        C.c_2.d(composer, LayoutWeightElement(1.0f, true))
        C.c_2.d(composer, androidx.compose.foundation.layout.d_2.l(expandedState2, spacing))
        // The error icon and its click target appear only while the remembered string is non-null.
        // The string starts as null, and the same value is handed to the click handler.
        val title = expandedState.value
        if (title == null) {
            composer.T(-1459338194)
            composer.p(false)
        } else {
            composer.T(-1459338193)
            val onClick3 = composer.i(audioAndNotificationHelper2) or composer.i(scopeUp) or (snackbarBits == 256) or composer.g(title)
            var provider4 = composer.H()
            if (onClick3 || provider4 === empty) {
                provider4 = ErrorDetailsClick(audioAndNotificationHelper2, scopeUp, snackbarHostState, title, 3)
                composer.e0(provider4)
            }
            val alignLeading2 = androidx.compose.foundation.a_2.g(expandedState2, false, null, provider4 as () -> Unit, 7)
            // The icon vector is built on first use and stored in a static field, so later
            // compositions reuse it instead of rebuilding the paths.
            var provider5 = C3.f_2.a_3
            if (provider5 == null) {
                val materialIcons2 = z0.e_2("Rounded.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val boxesV = t0.U(t0.s_2.b)
                val texs = E4.t_2(5)
                val pathNodesList = texs.b
                texs.m(12f, 7f)
                texs.f(0.55f, 0f, 1f, 0.45f, 1f, 1f)
                texs.s(4f)
                texs.f(0f, 0.55f, -0.45f, 1f, -1f, 1f)
                texs.p(-1f, -0.45f, -1f, -1f)
                texs.k(11f, 8f)
                texs.f(0f, -0.55f, 0.45f, -1f, 1f, -1f)
                texs.d()

                texs.m(11.99f, 2f)
                texs.e(6.47f, 2f, 2f, 6.48f, 2f, 12f)
                texs.p(4.47f, 10f, 9.99f, 10f)
                texs.e(17.52f, 22f, 22f, 17.52f, 22f, 12f)
                pathNodesList.add(z0.p_2(17.52f, 2f, 11.99f, 2f))
                texs.d()

                texs.m(12f, 20f)
                texs.f(-4.42f, 0f, -8f, -3.58f, -8f, -8f)
                texs.p(3.58f, -8f, 8f, -8f)
                texs.p(8f, 3.58f, 8f, 8f)
                texs.p(-3.58f, 8f, -8f, 8f)
                texs.d()

                texs.m(13f, 17f)
                texs.j(-2f)
                texs.s(-2f)
                texs.j(2f)
                texs.s(2f)
                texs.d()

                z0.e_2.a(materialIcons2, pathNodesList, boxesV, 2)
                provider5 = materialIcons2.b()
                C3.f_2.a_3 = provider5
            }
            W.j1_2.b(provider5, "error", alignLeading2, (composer.k(W.p0_2.a) as W.n0_2).w, composer, 48, 0)
            C.c_2.d(composer, androidx.compose.foundation.layout.d_2.l(expandedState2, spacing))
            composer.p(false)
        }
        val onClick4 = composer.i(audioAndNotificationHelper2) or composer.i(subscriptionViewModel) or composer.i(context) or composer.i(scopeUp) or (snackbarBits == 256)
        var provider6 = composer.H()
        if (onClick4 || provider6 === empty) {
            provider6 = RefreshSubscriptionClick(audioAndNotificationHelper2, subscriptionViewModel, context, scopeUp, snackbarHostState, 1)
            composer.e0(provider6)
        }
        val alignLeading3 = androidx.compose.foundation.a_2.g(expandedState2, false, null, provider6 as () -> Unit, 7)
        // Same one-time build and static caching as the error icon above.
        var provider7 = D9.u_2.e
        if (provider7 == null) {
            val block15 = z0.e_2("Rounded.Loop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val boxesV = t0.U(t0.s_2.b)
            val texs = E4.t_2(5)
            texs.m(12f, 4f)
            texs.k(12f, 2.21f)
            texs.f(0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f)
            texs.l(-2.8f, 2.79f)
            texs.f(-0.2f, 0.2f, -0.2f, 0.51f, 0f, 0.71f)
            texs.l(2.79f, 2.79f)
            texs.f(0.32f, 0.31f, 0.86f, 0.09f, 0.86f, -0.36f)
            texs.k(12f, 6f)
            texs.f(3.31f, 0f, 6f, 2.69f, 6f, 6f)
            texs.f(0f, 0.79f, -0.15f, 1.56f, -0.44f, 2.25f)
            texs.f(-0.15f, 0.36f, -0.04f, 0.77f, 0.23f, 1.04f)
            texs.f(0.51f, 0.51f, 1.37f, 0.33f, 1.64f, -0.34f)
            texs.f(0.37f, -0.91f, 0.57f, -1.91f, 0.57f, -2.95f)
            texs.f(0f, -4.42f, -3.58f, -8f, -8f, -8f)
            texs.d()

            texs.m(12f, 18f)
            texs.f(-3.31f, 0f, -6f, -2.69f, -6f, -6f)
            texs.f(0f, -0.79f, 0.15f, -1.56f, 0.44f, -2.25f)
            texs.f(0.15f, -0.36f, 0.04f, -0.77f, -0.23f, -1.04f)
            texs.f(-0.51f, -0.51f, -1.37f, -0.33f, -1.64f, 0.34f)
            texs.e(4.2f, 9.96f, 4f, 10.96f, 4f, 12f)
            texs.f(0f, 4.42f, 3.58f, 8f, 8f, 8f)
            texs.s(1.79f)
            texs.f(0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f)
            texs.l(2.79f, -2.79f)
            texs.f(0.2f, -0.2f, 0.2f, -0.51f, 0f, -0.71f)
            texs.l(-2.79f, -2.79f)
            texs.f(-0.31f, -0.31f, -0.85f, -0.09f, -0.85f, 0.36f)
            texs.k(12f, 18f)
            texs.d()

            z0.e_2.a(block15, texs.b, boxesV, 2)
            provider7 = block15.b()
            D9.u_2.e = provider7
        }
        W.j1_2.b(provider7, null, alignLeading3, tint, composer, 48, 0)
        composer.p(true)
    } else {
        composer.N()
    }
    val endRestartGroup = composer.r()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer2: l_2, _: Int ->
            premiumBanner(
                subscriptionViewModel,
                scopeUp,
                snackbarHostState,
                onShowPaywall,
                settings,
                composer2,
                changed or 1
            )
        }
    }
}

fun bottomSheet(
    dialogState3: Boolean, sheetState: W.b3_2, onDismiss: () -> Unit, composer: l_2, changed: Int
) {
    val composer = composer as p_2
    composer.V(1191964980)
    // The dialogState3 pair is 4/2 and the sheetState pair is 32/16. Mask 147 (0x93) keeps bit 0
    // and both lower bits, and 146 is the same value without bit 0.
    val i2 = changed or (if (composer.h(dialogState3)) 4 else 2) or (if (composer.g(sheetState)) 32 else 16)
    if (composer.K(i2 and 1, (i2 and 147) != 146)) {
        // When dialogState3 is false, nothing is emitted.
        if (dialogState3) {
            composer.T(-960683514)
            var onDismissRequest = composer.H()
            if (onDismissRequest === a0.k.a) {
                onDismissRequest = {
                    onDismiss()
                }
                composer.e0(onDismissRequest)
            }
            // i2 shl 3 and 896 moves the sheetState pair from 32/16 to 256/128.
            W.S1_2.a(
                onDismissRequest as () -> Unit, null, sheetState, 0f, null, 0L, 0L, 0f, 0L, null, null, null, composer, i2 shl 3 and 896
            )
        } else {
            composer.T(-961960466)
        }
        composer.p(false)
    } else {
        composer.N()
    }
    val endRestartGroup = composer.r()
    if (endRestartGroup != null) {
        val updateScope = { composer2: l_2, _: Int ->
            bottomSheet(
                dialogState3, sheetState, onDismiss, composer2, changed or 1
            )
        }
        endRestartGroup.d = updateScope
    }
}

fun appTitle(composer: l_2, changed: Int) {
    val composer = composer as p_2
    composer.V(-789153226)
    if (composer.K(changed and 1, (changed and 19) != 18)) {
        val density = composer.k(M0.s0_2.r) as M0.f0_2
        val modifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.d_2.c(m0.p_2.b, 1.0f), 32f, 0f, 8f, 0f, 10
        )
        val alignStartHorz = C.C0_2.a(C.k.g, m0.c_2.z, composer, 54)
        val compoundKeyHash = composer.P
        val altComposed = composer.m()
        val modifier2 = m0.a_2.c(composer, modifier)
        val ctor2 = L0.j.b
        composer.X()
        if (composer.O) {
            composer.l(ctor2)
        } else {
            composer.h0()
        }
        a0.b_2.y(composer, alignStartHorz, L0.j.g)
        a0.b_2.y(composer, altComposed, L0.j.f)
        val block2 = L0.j.j
        if (composer.O || composer.H() != compoundKeyHash) {
            u.a_2.m(compoundKeyHash, composer, compoundKeyHash, block2)
        }
        a0.b_2.y(composer, modifier2, L0.j.d)
        if (!(8.0f > 0.0)) {
            D.a_2.a("invalid weight; must be greater than zero")
        }
        // Weights 8 and 2 split the row's leftover width 80/20 between the title and the button.
        // Neither the clamp nor the positivity checks can trigger for these constants.
        val titleWeight = LayoutWeightElement(if (8.0f > Float.MAX_VALUE) Float.MAX_VALUE else 8.0f, true)
        val titleFontFamily = AppFonts.Heading
        val titleFontSize = t3.z_2.y(16)
        val titleFontWeight = a1.H_2.w
        W.I4_2.b(
            "Expense Tracker App", titleWeight, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
            W0.K_2.a(W0.K_2(0L, titleFontSize, titleFontWeight, titleFontFamily, 0L, 0, 0L, 16777177), 0L, t3.z_2.y(16), null, null, 0L, 0L, null, 16777213),
            composer, 6, 3120, 55292
        )
        val buttonWeightValue = 2.0f
        if (!(2.0f > 0.0)) {
            D.a_2.a("invalid weight; must be greater than zero")
        }
        val buttonWeight = LayoutWeightElement(if (2.0f > Float.MAX_VALUE) Float.MAX_VALUE else buttonWeightValue, true)
        val enabled = composer.i(density)
        var keyVal2 = composer.H()
        // The click lambda is rebuilt whenever the check on density returns true, and also on the
        // first pass.
        if (enabled || keyVal2 === a0.k.a) {
            keyVal2 = G2.i_2(density, 15)
            composer.e0(keyVal2)
        }
        W.B2_2.h(keyVal2 as () -> Unit, buttonWeight, false, null, bannerLambda, composer, 196608, 28)
        composer.p(true)
    } else {
        composer.N()
    }
    val endRestartGroup = composer.r()
    if (endRestartGroup != null) {
        val updateScope = { composer2: l_2, _: Int ->
            appTitle(
                composer2, changed or 1
            )
        }
        endRestartGroup.d = updateScope
    }
}

fun navHost(
    navController: G2.E_2, composer: l_2, changed: Int
) {
    val composer = composer as p_2
    composer.V(-759232079)
    val i2 = (if (composer.i(navController)) 4 else 2) or changed
    if (composer.K(i2 and 1, (i2 and 3) != 2)) {
        W.I2_2.a(
            null,
            i0.e_2.e(446940021, NavHostHolder(navController, 10), composer),
            null, null, null, 0, 0L, 0L, null, sheetLambda, composer, 805306416, 509
        )
    } else {
        composer.N()
    }
    val endRestartGroup = composer.r()
    if (endRestartGroup != null) {
        val updateScope = { composer2: l_2, _: Int ->
            navHost(
                navController, composer2, changed or 1
            )
        }
        endRestartGroup.d = updateScope
    }
}

fun moreAppsCard(
    scope: xa.B_2,
    snackbarHostState: W.G3_2,
    settings: SettingsState,
    navController: G2.E_2,
    onMoreAppsClick: () -> Unit,
    composer: l_2,
    changed: Int
) {
    val composer = composer as p_2
    composer.V(1323633010)
    // The pairs are scope 4/2, settings 256/128 and navController 2048/1024. The snackbarHostState
    // pair (32/16) and onMoreAppsClick come only from changed.
    val i2 = changed or (if (composer.i(scope)) 4 else 2) or (if (composer.i(settings)) 256 else 128) or (if (composer.i(navController)) 2048 else 1024)
    if (composer.K(i2 and 1, (i2 and 9363) != 9362)) {
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val density = composer.k(M0.s0_2.r) as M0.f0_2
        W.B2_2.d(
            androidx.compose.foundation.layout.d_2.c(m0.p_2.b, 1.0f),
            L.g_2.b(4f),
            a8.b_2.D(composer),
            null,
            i0.e_2.e(-163273116, MoreAppsContent(context, scope, snackbarHostState, settings, density, navController, onMoreAppsClick), composer),
            composer, 196614, 24
        )
    } else {
        composer.N()
    }
    val endRestartGroup = composer.r()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer2: l_2, _: Int ->
            moreAppsCard(
                scope, snackbarHostState, settings, navController, onMoreAppsClick, composer2, changed or 1
            )
        }
    }
}

fun actionButton(
    text: String?,
    iconRes: Int,
    style: ActionButtonStyle?,
    onClick: () -> Unit,
    composer: l_2,
    changed: Int
) {
    val composer = composer as p_2
    composer.V(-1788094339)
    // The iconRes pair is 32/16. The text and style pairs come only from changed.
    var dirty = (if (composer.e(iconRes)) 32 else 16) or changed
    // onClick is checked only when the caller left both of its bits (0xC00) clear.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
    }
    if (composer.K(dirty and 1, (dirty and 1171) != 1170)) {
        val modifier = androidx.compose.foundation.layout.d_2.c(m0.p_2.b, 1.0f)
        val shape = L.g_2.b(4f)
        // style must be non-null, or a NullPointerException is thrown, and its ordinal must be 0
        // to 3, or this throws. The background and content colours are both picked by ordinal, so
        // the two when blocks must stay in step.
        val primary: Long = when (style!!.ordinal) {
            0 -> {
                composer.T(-371725852)
                val color = (composer.k(W.p0_2.a) as W.n0_2).a
                composer.p(false)
                color
            }

            1 -> {
                composer.T(-371723162)
                val color = (composer.k(W.p0_2.a) as W.n0_2).f
                composer.p(false)
                color
            }

            2 -> {
                composer.T(-371720510)
                val color = (composer.k(W.p0_2.a) as W.n0_2).w
                composer.p(false)
                color
            }

            3 -> {
                composer.T(-371717971)
                val color = (composer.k(W.p0_2.a) as W.n0_2).F
                composer.p(false)
                color
            }

            else -> throw B4.c_2.d(composer, -371728807, false)
        }

        val contentColor: Long = when (style.ordinal) {
            0 -> {
                composer.T(-371712762)
                val color = (composer.k(W.p0_2.a) as W.n0_2).b
                composer.p(false)
                color
            }

            1 -> {
                composer.T(-371710008)
                val color = (composer.k(W.p0_2.a) as W.n0_2).g
                composer.p(false)
                color
            }

            2 -> {
                composer.T(-371707292)
                val color = (composer.k(W.p0_2.a) as W.n0_2).x
                composer.p(false)
                color
            }

            3 -> {
                composer.T(-371704698)
                val color = (composer.k(W.p0_2.a) as W.n0_2).q
                composer.p(false)
                color
            }

            else -> throw B4.c_2.d(composer, -371715720, false)
        }
        val listItemDefaults = W.D_2.a(primary, contentColor, 0L, 0L, composer, 12)

        val onClickChanged = (dirty and 0x1c00) == 2048
        var content3 = composer.H()
        if (onClickChanged || content3 === a0.k.a) {
            content3 = {
                onClick()
            }
            composer.e0(content3)
        }
        W.B2_2.b(
            content3 as () -> Unit, modifier, false, shape, listItemDefaults, null, null, null,
            i0.e_2.e(861489261, SegmentedRowContent(text, iconRes), composer), composer, 805306416, 484
        )
    } else {
        composer.N()
    }
    val endRestartGroup = composer.r()
    if (endRestartGroup != null) {
        val updateScope = { composer2: l_2, _: Int ->
            actionButton(
                text, iconRes, style, onClick, composer2, changed or 1
            )
        }
        endRestartGroup.d = updateScope
    }
}

fun mainBottomBar(navController: G2.E_2, composer: l_2, changed: Int) {
    val composer = composer as p_2
    composer.V(1609162643)
    val i = (if (composer.i(navController)) 4 else 2) or changed
    if (composer.K(i and 1, (i and 3) != 2)) {
        val colors = AppColors.navigationBarColors(composer)
        val content = i0.e_2.e(-1048961907, NavHostHolder(navController, 12), composer)
        W.y_2.c(appTitleLambda, null, content, null, 0f, null, colors, null, composer, 390, 186)
    } else {
        composer.N()
    }
    val endRestartGroup = composer.r()
    if (endRestartGroup != null) {
        val updateScope = { composer2: l_2, _: Int ->
            mainBottomBar(
                navController, composer2, changed or 1
            )
        }
        endRestartGroup.d = updateScope
    }
}

/**
 * Same layout and colours as mainBottomBar. Only the title lambda and the NavHostHolder variant
 * (14 instead of 12) differ.
 */
fun secondaryBottomBar(
    navController: G2.E_2,
    composer: l_2,
    changed: Int
) {
    val composer = composer as p_2
    composer.V(-90221839)
    val i = (if (composer.i(navController)) 4 else 2) or changed
    if (composer.K(i and 1, (i and 3) != 2)) {
        val colors = AppColors.navigationBarColors(composer)
        val content = i0.e_2.e(
            -1923329429,
            NavHostHolder(navController, 14),
            composer
        )
        W.y_2.c(secondaryTitleLambda, null, content, null, 0f, null, colors, null, composer, 390, 186)
    } else {
        composer.N()
    }
    val endRestartGroup = composer.r()
    if (endRestartGroup != null) {
        val updateScope = { composer2: l_2, _: Int ->
            secondaryBottomBar(
                navController,
                composer2,
                changed or 1
            )
        }
        endRestartGroup.d = updateScope
    }
}
