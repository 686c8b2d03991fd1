/*
 * Emits one small piece of settings or dialog UI per kind. The pieces are title texts, tinted
 * drawable icons, a column of data privacy paragraphs, and two vector icons that are built in code
 * and kept in static holders. Every UI kind shares one guard: shouldRun from changed, together
 * with Composer.shouldExecute, decides between emitting content and skipToGroupEnd. Kinds 8 and 11
 * build their ImageVector only when their cache field is null, and reuse it after that. The last
 * kinds emit no UI and instead return a Boolean or a merged CoroutineContext.
 */
package app.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.shouldExecute
import C.z_2

import E4.t_2
import E4.b
import E4.f

import W.I4_2
import a0.*
import W.j1_2
import W.p0_2
import W.a
import W.f
import W.j
import W.q
import W.s

import app.icons.IconCache
import app.style.Sizes
import app.style.Styles
import app.util.UiUtils

import com.welnevik.habit_tracker.R

import kotlin.coroutines.CoroutineContext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

import z0.G_2

/**
 * A single Function2 whose behaviour is chosen by kind. Values 0 to 12 each emit one piece of
 * settings UI, 13 returns its first argument, and 14 or any other value adds a context element.
 * marker is accepted but not kept.
 */
class SettingsContentLambda(
    val kind: Int,
    marker: Byte
) : Function2<Any?, Any?, Any?> {

    // This overload ignores its argument and always selects case 10.
    constructor(ignored: Int) : this(10, 0)

    /**
     * Every case casts first and second to the types it expects, so a kind that doesn't
     * match the call site throws ClassCastException. In the UI cases, (changed and 3) != 2 is
     * false only when the low two bits are binary 10. For example, changed 6 gives 2 and takes the
     * else branch, while 5 gives 1 and runs the body.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Modifier here is the empty companion. It is the base for the icon size modifiers in
        // kinds 3, 5, 9, 11 and 12, and for the spacer and column modifiers in kind 7.
        val modifier = Modifier
        // No branch handles 10. The kind set by the one-argument constructor therefore falls
        // through to else and merges a CoroutineContext element instead of emitting UI.
        when (kind) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // Kinds 0, 1, 2 and 6 differ only in the title string. All four use
                    // Styles.titleText and the same trailing arguments.
                    I4_2.b("Reminder", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Styles.titleText(),
                            composerImpl, 6, 0, 65534)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                // Unit is returned whether the body ran or was skipped.
                return Unit
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    I4_2.b("Sign Out", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Styles.titleText(),
                            composerImpl, 6, 0, 65534)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    I4_2.b("Sort Order (Habits)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            Styles.titleText(), composerImpl, 6, 0, 65534)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // The size comes from Styles.iconSize. The content description is null here,
                    // unlike kind 5, and the tint is read from the ColorScheme that
                    // composerImpl.consume(p0_2.a) returns.
                    val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, Styles.iconSize)
                    j1_2.b(a.a_2.X(R.drawable.dark_mode_regular_fi, composerImpl, 6), null, iconModifier,
                            (composerImpl.consume(p0_2.a) as ColorScheme).a, composerImpl, 48, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // Unlike the other title kinds, this text takes a color from the current
                    // ColorScheme and passes a different set of trailing integer arguments.
                    I4_2.b("Theme Mode", null, (composerImpl.consume(p0_2.a) as ColorScheme).s, 0L, null, 0L, null, 0L, 2, false, 1,
                            0, null, Styles.titleText(), composerImpl, 6, 3120, 55290)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, Styles.iconSize)
                    // The user_guide string resource, resolved in this composition, becomes the
                    // icon's content description.
                    j1_2.b(a.a_2.X(R.drawable.guide_alt_regular_fi, composerImpl, 6),
                            V6.g_2.K(composerImpl, R.string.user_guide), iconModifier,
                            (composerImpl.consume(p0_2.a) as ColorScheme).q, composerImpl, 0, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    I4_2.b("User Guide", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Styles.titleText(),
                            composerImpl, 6, 0, 65534)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // Column holding the data privacy paragraphs
                    val measurePolicy = z_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = m0.a_2.c(composerImpl, modifier)
                    val factory = L0.j.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    a0.b_2.y(composerImpl, measurePolicy, L0.j.g)
                    a0.b_2.y(composerImpl, localMap, L0.j.f)
                    val setKeyHash = L0.j.j
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        u.a_2.m(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a0.b_2.y(composerImpl, materialized, L0.j.d)
                    DialogText.paragraph("Your data is securely saved in the cloud whenever you're connected to the internet. You'll never lose your records.",
                            composerImpl, 6)
                    // The same vertical padding of 8 builds both spacers, so the three paragraphs
                    // are separated by two equal gaps.
                    val spacing = 8f
                    J5.d_2.i(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing, 1), null, 0.0f, 0L,
                            0.0f, 0.0f, 0.0f, composerImpl, 6, 126)
                    DialogText.paragraph("The app keeps your habit history for the last 365 days. Older data is automatically deleted to keep things clean.",
                            composerImpl, 6)
                    J5.d_2.i(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing, 1), null, 0.0f, 0L,
                            0.0f, 0.0f, 0.0f, composerImpl, 6, 126)
                    DialogText.paragraph("You can delete your account and data anytime. You\u2019re also free to create a new account using the same credentials later.",
                            composerImpl, 6)
                    // This closes the column. All three paragraphs and both spacers are its
                    // children because they are emitted before this call.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // Builds the rounded arrow-up icon once and caches it
                    var icon = IconCache.arrowUpward
                    // Only a run that finds IconCache.arrowUpward null builds the vector. Later
                    // runs, in this or any other instance, go straight to the stored icon.
                    if (icon == null) {
                        // Size and viewport are both 24 by 24, so every path coordinate below lies
                        // in the 0 to 24 space.
                        val builder = z0.e_2("Rounded.ArrowUpward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = G_2.a
                        val fill = SolidColor(Color.Black)
                        val path = t_2(5)
                        val nodes = path.b
                        // Tracing the outline: it starts at (13, 19), goes up to y 7.83, then
                        // steps by (4.88, 4.88) to (17.88, 12.71). Two curves then round the right
                        // end of the head to (19.3, 11.3).
                        path.moveTo(13.0f, 19.0f)
                        nodes.add(PathNode.VerticalTo(7.83f))
                        path.lineToRelative(4.88f, 4.88f)
                        path.f(0.39f, 0.39f, 1.03f, 0.39f, 1.42f, 0.0f)
                        path.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        // From (19.3, 11.3) this line reaches (12.71, 4.71). The next curve rounds
                        // the tip over to (11.3, 4.71), and the following line runs down the left
                        // side to (4.7, 11.29).
                        path.lineToRelative(-6.59f, -6.59f)
                        path.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.lineToRelative(-6.6f, 6.58f)
                        path.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        path.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        // After the two curves, the left end of the head sits at (6.11, 12.7).
                        // This line goes back to the shaft at (11, 7.83), which mirrors the right
                        // side's start at x 13.
                        path.lineTo(11.0f, 7.83f)
                        // The path goes down to (11, 19). The curve and the reflective curve then
                        // round the base through (12, 20) back to (13, 19) before close.
                        nodes.add(PathNode.VerticalTo(19.0f))
                        path.f(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
                        path.close()
                        // nodes is the same list the path steps append to, so the two PathNode.VerticalTo
                        // entries added directly stay in order between the path calls.
                        z0.e_2.a(builder, nodes, fill, 2)
                        icon = builder.build()
                        // The icon is stored before use so that the next composition reuses it.
                        IconCache.arrowUpward = icon
                    }
                    // Unlike the other icon kinds, this one passes null for the modifier. The
                    // go_to_top string is its content description.
                    j1_2.b(icon, V6.g_2.K(composerImpl, R.string.go_to_top), null, 0L, composerImpl, 0, 12)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // The size is a fixed 19 rather than a value from Styles or Sizes. The tint
                    // comes from the current ColorScheme.
                    val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, 19f)
                    j1_2.b(a.a_2.X(R.drawable.delete_regular_fi, composerImpl, 6), null, iconModifier,
                            (composerImpl.consume(p0_2.a) as ColorScheme).j, composerImpl, 432, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, Sizes.menuIconSize)
                    // Builds the rounded menu icon once and caches it
                    var icon = UiUtils.menuIcon
                    // This icon is cached in UiUtils.menuIcon rather than IconCache, and is built
                    // only while that field is null.
                    if (icon == null) {
                        val builder = z0.e_2("Rounded.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = G_2.a
                        val fill = SolidColor(Color.Black)
                        val path = t_2(5)
                        // Each bar is a rounded strip 2 units tall. From (4, 18) the line runs to
                        // (20, 18), the curve ends at (21, 17) and the reflective curve at (20,
                        // 16). The line then goes to (4, 16), and the last two curves return
                        // through (3, 17) to (4, 18).
                        path.moveTo(4.0f, 18.0f)
                        path.horizontalLineToRelative(16.0f)
                        path.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                        path.lineTo(4.0f, 16.0f)
                        path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                        path.close()
                        // The middle bar repeats the same moves 5 units higher, spanning y 11 to
                        // 13.
                        path.moveTo(4.0f, 13.0f)
                        path.horizontalLineToRelative(16.0f)
                        path.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                        path.lineTo(4.0f, 11.0f)
                        path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                        path.close()
                        // The top bar starts at its left end (3, 7) and curves to (4, 8) first. It
                        // still covers y 6 to 8 and closes back to (3, 7) after the curve from (4,
                        // 6).
                        path.moveTo(3.0f, 7.0f)
                        path.f(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.horizontalLineToRelative(16.0f)
                        path.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                        path.lineTo(4.0f, 6.0f)
                        path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.close()
                        // path.b is the list of nodes that the calls above appended. It is added
                        // as a single black-filled path.
                        z0.e_2.a(builder, path.b, fill, 2)
                        icon = builder.build()
                        UiUtils.menuIcon = icon
                    }
                    // iconModifier gives Sizes.menuIconSize, and the menu string is the content
                    // description.
                    j1_2.b(icon, V6.g_2.K(composerImpl, R.string.menu), iconModifier, 0L, composerImpl, 0, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // The icon is sized with Sizes.settingsIconSize and tinted from the current
                    // ColorScheme, with the settings string as its description.
                    val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, Sizes.settingsIconSize)
                    j1_2.b(a.a_2.X(R.drawable.settings_outlined_fi_navbar, composerImpl, 6),
                            V6.g_2.K(composerImpl, R.string.settings), iconModifier,
                            (composerImpl.consume(p0_2.a) as ColorScheme).f, composerImpl, 0, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                // Returns first as a Boolean and ignores second. A null or non-Boolean first
                // throws here.
                return first as Boolean
            }
            // plus adds the element to the context and replaces any element that has the same key.
            // For example, adding a Job to a context that already holds a Job keeps only the new
            // one. Kind 14 and all unlisted kinds, 10 included, behave the same way.
            14 -> return (first as CoroutineContext).plus(second as CoroutineContext.Element)
            else -> return (first as CoroutineContext).plus(second as CoroutineContext.Element)
        }
    }
}
