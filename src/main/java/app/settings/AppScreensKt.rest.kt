/*
 * Composables written directly against the Composer: a title row with a button, a host call around
 * NavHostHolder content, a full-width button coloured by style, and two bottom bars. Each follows
 * one pattern. It opens a restart group, turns its parameters into dirty bits, and then either
 * runs the body or skips to the group end. Finally it registers a scope that calls the function
 * again with changed or 1. The top-level lambda values are built once and shared by every call
 * that passes them as slots.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalUriHandler
import androidx.navigation.NavHostController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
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

/**
 * These slot values are built once, at class load. bannerLambda is the content of appTitle's
 * button and sheetLambda is passed by navHost. appTitleLambda and secondaryTitleLambda are the
 * titles of the two bottom bars.
 */
val headerLambda = i0.d_2(1170231852, DialogActionSlots(7), false)

val bannerLambda = i0.d_2(1012332471, ScreenComposables(16), false)

val cardContentLambda = i0.d_2(639642673, ScreenComposables(17), false)

val sheetLambda = i0.d_2(-1157262336, DialogActionSlots(8), false)

val appTitleLambda = i0.d_2(274217039, ScreenComposables(18), false)

val secondaryTitleLambda = i0.d_2(-1137331539, ScreenComposables(19), false)

/**
 * Draws a row with the title text and a button whose click is built from the current URI handler
 * and whose content is bannerLambda.
 */
fun appTitle(composer: Composer, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(-789153226)
    // The body runs unless the flags mark this call as skippable. When it is skipped,
    // skipToGroupEnd keeps what was drawn last time.
    if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
        // The handler is read from the composition local, so a different handler provided higher
        // up changes which one the click uses.
        val uriHandler = composer.consume(LocalUriHandler) as UriHandler
        val modifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f), 32f, 0f, 8f, 0f, 10
        )
        val alignStartHorz = C.C0_2.a(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
        val compoundKeyHash = composer.compoundKeyHash
        val altComposed = composer.currentCompositionLocalMap
        val modifier2 = m0.a_2.c(composer, modifier)
        val ctor2 = L0.j.b
        // Opens the row's layout node, which is created on the first pass and reused after. Every
        // setter below writes into this node, and endNode must close it after the children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ctor2)
        } else {
            composer.useNode()
        }
        a0.b_2.y(composer, alignStartHorz, L0.j.g)
        a0.b_2.y(composer, altComposed, L0.j.f)
        val block2 = L0.j.j
        // The compound key hash is written only on insert or when it differs from the remembered
        // value, which spares an update on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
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
        val titleFontWeight = FontWeight.Medium
        // The title is a fixed string, drawn with the 8 weight in the Heading font at medium
        // weight.
        W.I4_2.b(
            "Expense Tracker App", titleWeight, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
            TextStyle.a(W0.K_2(0L, titleFontSize, titleFontWeight, titleFontFamily, 0L, 0, 0L, 16777177), 0L, t3.z_2.y(16), null, null, 0L, 0L, null, 16777213),
            composer, 6, 3120, 55292
        )
        val buttonWeightValue = 2.0f
        if (!(2.0f > 0.0)) {
            D.a_2.a("invalid weight; must be greater than zero")
        }
        val buttonWeight = LayoutWeightElement(if (2.0f > Float.MAX_VALUE) Float.MAX_VALUE else buttonWeightValue, true)
        val enabled = composer.changedInstance(uriHandler)
        var keyVal2 = composer.rememberedValue()
        // The click lambda is rebuilt whenever the check on uriHandler returns true, and also on the
        // first pass.
        if (enabled || keyVal2 === Composer.Empty) {
            keyVal2 = G2.i_2(uriHandler, 15)
            composer.updateRememberedValue(keyVal2)
        }
        W.B2_2.h(keyVal2 as () -> Unit, buttonWeight, false, null, bannerLambda, composer, 196608, 28)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    // A null result means no scope is needed. Otherwise, the scope re-runs appTitle on
    // invalidation with changed or 1, whose lowest bit forces the body to run.
    if (endRestartGroup != null) {
        val updateScope = { composer2: Composer, _: Int ->
            appTitle(
                composer2, changed or 1
            )
        }
        endRestartGroup.d = updateScope
    }
}

/**
 * Passes a content lambda built around NavHostHolder variant 10 for this controller, together with
 * sheetLambda, to W.I2_2.a.
 */
fun navHost(
    navController: NavHostController, composer: Composer, changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(-759232079)
    // The dirty bits for navController are 4 when a different instance arrives and 2 when it is
    // the same one. With the same controller and changed 0, i2 is 2, so (2 and 3) equals 2 and the
    // body may be skipped. A new controller gives 4, and the body runs.
    val i2 = (if (composer.changedInstance(navController)) 4 else 2) or changed
    if (composer.shouldExecute((i2 and 3) != 2, i2 and 1)) {
        W.I2_2.a(
            null,
            i0.e_2.e(446940021, NavHostHolder(navController, 10), composer),
            null, null, null, 0, 0L, 0L, null, sheetLambda, composer, 805306416, 509
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        val updateScope = { composer2: Composer, _: Int ->
            navHost(
                navController, composer2, changed or 1
            )
        }
        endRestartGroup.d = updateScope
    }
}

/**
 * Draws a full-width button whose background and content colours come from style's ordinal, with
 * text and the icon shown through SegmentedRowContent.
 */
fun actionButton(
    text: String?,
    iconRes: Int,
    style: ActionButtonStyle?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(-1788094339)
    // The iconRes pair is 32/16. The text and style pairs come only from changed.
    var dirty = (if (composer.changed(iconRes)) 32 else 16) or changed
    // onClick is checked only when the caller left both of its bits (0xC00) clear.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    // 1171 masks bit 0 plus the low bit of each parameter's group (2, 16, 128, 1024), and the body
    // may skip only when the result is 1170. For example, iconRes unchanged (16), onClick
    // unchanged (1024) and changed 130 give dirty 1170, so the call is skipped.
    if (composer.shouldExecute((dirty and 1171) != 1170, dirty and 1)) {
        val modifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
        val shape = L.g_2.b(4f)
        // style must be non-null, or a NullPointerException is thrown, and its ordinal must be 0
        // to 3, or this throws. The background and content colours are both picked by ordinal, so
        // the two when blocks must stay in step.
        val primary: Long = when (style!!.ordinal) {
            0 -> {
                // Each branch has its own replace group, so a style change between passes swaps
                // groups instead of mixing their slots.
                composer.startReplaceGroup(-371725852)
                val color = (composer.consume(W.p0_2.a) as ColorScheme).a
                composer.endReplaceGroup()
                color
            }

            1 -> {
                composer.startReplaceGroup(-371723162)
                val color = (composer.consume(W.p0_2.a) as ColorScheme).f
                composer.endReplaceGroup()
                color
            }

            2 -> {
                composer.startReplaceGroup(-371720510)
                val color = (composer.consume(W.p0_2.a) as ColorScheme).w
                composer.endReplaceGroup()
                color
            }

            3 -> {
                composer.startReplaceGroup(-371717971)
                val color = (composer.consume(W.p0_2.a) as ColorScheme).F
                composer.endReplaceGroup()
                color
            }

            else -> throw B4.c_2.d(composer, -371728807, false)
        }

        val contentColor: Long = when (style.ordinal) {
            0 -> {
                composer.startReplaceGroup(-371712762)
                val color = (composer.consume(W.p0_2.a) as ColorScheme).b
                composer.endReplaceGroup()
                color
            }

            1 -> {
                composer.startReplaceGroup(-371710008)
                val color = (composer.consume(W.p0_2.a) as ColorScheme).g
                composer.endReplaceGroup()
                color
            }

            2 -> {
                composer.startReplaceGroup(-371707292)
                val color = (composer.consume(W.p0_2.a) as ColorScheme).x
                composer.endReplaceGroup()
                color
            }

            3 -> {
                composer.startReplaceGroup(-371704698)
                val color = (composer.consume(W.p0_2.a) as ColorScheme).q
                composer.endReplaceGroup()
                color
            }

            else -> throw B4.c_2.d(composer, -371715720, false)
        }
        val listItemDefaults = W.D_2.a(primary, contentColor, 0L, 0L, composer, 12)

        // The click wrapper is rebuilt only when onClick's group reads 2048, as set above for a
        // new instance, or on the first pass. Otherwise the remembered wrapper is reused.
        val onClickChanged = (dirty and 0x1c00) == 2048
        var content3 = composer.rememberedValue()
        if (onClickChanged || content3 === Composer.Empty) {
            content3 = {
                onClick()
            }
            composer.updateRememberedValue(content3)
        }
        W.B2_2.b(
            content3 as () -> Unit, modifier, false, shape, listItemDefaults, null, null, null,
            i0.e_2.e(861489261, SegmentedRowContent(text, iconRes), composer), composer, 805306416, 484
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        val updateScope = { composer2: Composer, _: Int ->
            actionButton(
                text, iconRes, style, onClick, composer2, changed or 1
            )
        }
        endRestartGroup.d = updateScope
    }
}

/**
 * A bottom bar with appTitleLambda as its title, navigation bar colours from AppColors, and
 * content from NavHostHolder variant 12. It re-runs only when the controller instance or the
 * caller's flags change.
 */
fun mainBottomBar(navController: NavHostController, composer: Composer, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(1609162643)
    val i = (if (composer.changedInstance(navController)) 4 else 2) or changed
    if (composer.shouldExecute((i and 3) != 2, i and 1)) {
        val colors = AppColors.navigationBarColors(composer)
        val content = i0.e_2.e(-1048961907, NavHostHolder(navController, 12), composer)
        W.y_2.c(appTitleLambda, null, content, null, 0f, null, colors, null, composer, 390, 186)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        val updateScope = { composer2: Composer, _: Int ->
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
    navController: NavHostController,
    composer: Composer,
    changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(-90221839)
    // Uses the same 4/2 dirty bits and skip test as navHost, so a new controller instance forces a
    // run.
    val i = (if (composer.changedInstance(navController)) 4 else 2) or changed
    if (composer.shouldExecute((i and 3) != 2, i and 1)) {
        val colors = AppColors.navigationBarColors(composer)
        val content = i0.e_2.e(
            -1923329429,
            NavHostHolder(navController, 14),
            composer
        )
        W.y_2.c(secondaryTitleLambda, null, content, null, 0f, null, colors, null, composer, 390, 186)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        val updateScope = { composer2: Composer, _: Int ->
            secondaryBottomBar(
                navController,
                composer2,
                changed or 1
            )
        }
        endRestartGroup.d = updateScope
    }
}
