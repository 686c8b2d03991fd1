/*
 * Composes one of two parts of a segmented control, chosen by the mode set in the constructor.
 * Mode 0 emits one segmented button per HabitType entry; any other mode emits a text label
 * followed by an icon. In mode 0, selectedIndex decides both which segment is selected and which
 * colour pair is active. Each segment builds its colour set from the ColorScheme, falling back to
 * a default set cached on the scheme. The click lambda for each segment is remembered and rebuilt
 * only when the select callback or that segment's type changes. In the other mode, selectedIndex
 * carries the icon resource instead.
 */
package app.habit.ui

import androidx.compose.ui.text.font.FontWeight
import W0.K_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import W.*
import a0.*
import W.a
import W0.a
import W.w
import W.b
import W.I4_2
import W.M2
import W.V2_2
import W.j1_2
import W.p0_2


import app.ui.AppFonts

import app.model.HabitType

import labels.SegmentLabelLambda

import selection.SelectionLambda

import t0.s_2

import app.ui.util.z_2

// Mode 0: one segmented button per habit type. Mode 1: button label with a trailing icon.
class SegmentedRowContent : (Any?, Any?, Any?) -> Any? {
    /**
     * mode picks the branch in invoke. The first constructor sets it to 0 and the second to 1.
     */
    val mode: Int
    /**
     * In mode 0 this is the selected segment's position; in mode 1 it is the icon resource passed
     * as iconRes.
     */
    val selectedIndex: Int
    /**
     * Holds the onSelect function in mode 0 and the label String in mode 1. invoke casts it
     * according to mode, so mode and payload must agree as the constructors set them.
     */
    val payload: Any

    constructor(selectedIndex: Int, onSelect: Function1<*, *>) {
        mode = 0
        this.selectedIndex = selectedIndex
        payload = onSelect
    }

    constructor(label: String, iconRes: Int) {
        mode = 1
        payload = label
        selectedIndex = iconRes
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val mode = this.mode
        val index = selectedIndex
        val payload = this.payload
        when (mode) {
            0 -> {
                val onSelect = payload as Function1<*, *>
                val rowScope = scope as SingleChoiceSegmentedButtonRowScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // If bits 1 and 2 of changedArg are clear, the composer compares rowScope itself
                // and adds 4 when it changed or 2 when it did not; otherwise the caller's bits are
                // kept. For example, changedArg 0 with an unchanged scope gives dirty 2.
                val dirty = if ((intValue and 6) == 0) intValue or (if (composer.changed(rowScope)) 4 else 2) else intValue
                // Skipping is possible only when dirty masked with 0x13 equals 18, meaning bits 1
                // and 4 are set and bit 0 is clear. The dirty value 2 from above gives 2, so it
                // composes.
                val shouldCompose = (dirty and 0x13) != 18
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, dirty and 1)) {
                    // The loop runs once per HabitType entry in declaration order, so the number
                    // and order of groups in each composition stays fixed. position is what gets
                    // compared against index for selection.
                    HabitType.entries.forEachIndexed { position, type ->
                        var activeColor: Long
                        // Active colours depend on selectedIndex, not on the segment's own type,
                        // so every segment carries the selected type's pair. Index 1 gives
                        // container f and content g, the same as HabitCardContent's chip for
                        // ordinal 1. Indices outside 0..2, such as -1, use the same members as
                        // index 0.
                        when (index) {
                            0 -> {
                                composerImpl.startReplaceGroup(1055239642)
                                activeColor = (composerImpl.consume(p0_2.a) as ColorScheme).a
                                composerImpl.endReplaceGroup()
                            }
                            1 -> {
                                composerImpl.startReplaceGroup(1055241404)
                                activeColor = (composerImpl.consume(p0_2.a) as ColorScheme).f
                                composerImpl.endReplaceGroup()
                            }
                            2 -> {
                                composerImpl.startReplaceGroup(1055243224)
                                activeColor = (composerImpl.consume(p0_2.a) as ColorScheme).w
                                composerImpl.endReplaceGroup()
                            }
                            else -> {
                                composerImpl.startReplaceGroup(1055245018)
                                activeColor = (composerImpl.consume(p0_2.a) as ColorScheme).a
                                composerImpl.endReplaceGroup()
                            }
                        }
                        var activeContentColor: Long
                        when (index) {
                            0 -> {
                                composerImpl.startReplaceGroup(1055249084)
                                activeContentColor = (composerImpl.consume(p0_2.a) as ColorScheme).b
                                composerImpl.endReplaceGroup()
                            }
                            1 -> {
                                composerImpl.startReplaceGroup(1055250910)
                                activeContentColor = (composerImpl.consume(p0_2.a) as ColorScheme).g
                                composerImpl.endReplaceGroup()
                            }
                            2 -> {
                                composerImpl.startReplaceGroup(1055252794)
                                activeContentColor = (composerImpl.consume(p0_2.a) as ColorScheme).x
                                composerImpl.endReplaceGroup()
                            }
                            else -> {
                                composerImpl.startReplaceGroup(1055254652)
                                activeContentColor = (composerImpl.consume(p0_2.a) as ColorScheme).b
                                composerImpl.endReplaceGroup()
                            }
                        }
                        val cornerSize = 4f
                        // Outer segments get rounded corners on their outer side only.
                        val shape = if (position != 0) {
                            if (position != 1) {
                                L.g_2.d(0.0f, cornerSize, cornerSize, 0.0f, 9)
                            } else {
                                L.g_2.b(0)
                            }
                        } else {
                            L.g_2.d(cornerSize, 0.0f, 0.0f, cornerSize, 6)
                        }
                        val isSelected = position == index
                        val colorSchemeLocal = p0_2.a
                        // This is a var because a 16L value is swapped for a default below. The
                        // two s_2 values that follow are only compared and are never replaced.
                        var inactiveContentColor = (composerImpl.consume(colorSchemeLocal) as ColorScheme).s
                        val inactiveContainerColor = s_2.l
                        val unsetColor = s_2.m
                        val colorScheme = composerImpl.consume(colorSchemeLocal) as ColorScheme
                        // The default set is built only when the scheme's U is null and is then
                        // stored on the scheme, so later segments and later compositions reuse it.
                        var defaults = colorScheme.U
                        if (defaults == null) {
                            val activeContainerDefault = p0_2.d(colorScheme, 32)
                            val activeContentDefault = p0_2.d(colorScheme, 15)
                            val activeBorderDefault = p0_2.d(colorScheme, 24)
                            val inactiveContainerDefault = colorScheme.p
                            val inactiveContentDefault = p0_2.d(colorScheme, 18)
                            val inactiveBorderDefault = p0_2.d(colorScheme, 24)
                            val disabledActiveContainer = p0_2.d(colorScheme, 32)
                            val disabledActiveContent = s_2.b(0.38f, p0_2.d(colorScheme, 18))
                            val disabledActiveBorder = s_2.b(0.12f, p0_2.d(colorScheme, 24))
                            val disabledInactiveContainer = colorScheme.p
                            val disabledInactiveContent = p0_2.d(colorScheme, 18)
                            val disabledInactiveBorder = p0_2.d(colorScheme, 24)
                            defaults = M2(activeContainerDefault, activeContentDefault, activeBorderDefault, inactiveContainerDefault,
                                    inactiveContentDefault, inactiveBorderDefault, disabledActiveContainer, disabledActiveContent,
                                    disabledActiveBorder, disabledInactiveContainer, disabledInactiveContent, disabledInactiveBorder)
                            colorScheme.U = defaults
                        }
                        // 16L marks an unspecified colour; those fall back to the defaults.
                        val activeContainer = if (activeColor != 16L) activeColor else defaults.a
                        if (activeContentColor == 16L) {
                            activeContentColor = defaults.b
                        }
                        val activeBorder = if (activeColor != 16L) activeColor else defaults.c
                        val inactiveContainer = if (inactiveContainerColor != 16L) inactiveContainerColor else defaults.d
                        if (inactiveContentColor == 16L) {
                            inactiveContentColor = defaults.e
                        }
                        // This substitution runs after activeContainer and activeBorder were
                        // chosen, so those two compare the original activeColor. Moving it above
                        // them would change what they pick when activeColor is 16L.
                        if (activeColor == 16L) {
                            activeColor = defaults.f
                        }
                        // unsetColor is a single value, so the six disabled slots either all take
                        // it or each take its own default.
                        val disabledActiveContainer = if (unsetColor != 16L) unsetColor else defaults.g
                        val disabledActiveContent = if (unsetColor != 16L) unsetColor else defaults.h
                        val disabledActiveBorder = if (unsetColor != 16L) unsetColor else defaults.i
                        val disabledInactiveContainer = if (unsetColor != 16L) unsetColor else defaults.j
                        val disabledInactiveContent = if (unsetColor != 16L) unsetColor else defaults.k
                        val disabledInactiveBorder = if (unsetColor != 16L) unsetColor else defaults.l
                        // A new colour set is built for each segment; its sixth slot receives
                        // activeColor after the substitution above.
                        val segmentColors = M2(activeContainer, activeContentColor, activeBorder, inactiveContainer, inactiveContentColor,
                                activeColor, disabledActiveContainer, disabledActiveContent, disabledActiveBorder, disabledInactiveContainer,
                                disabledInactiveContent, disabledInactiveBorder)
                        // Both changed calls always run, because or does not short-circuit, and in
                        // a fixed order within each iteration. This gives each segment its own
                        // remembered click lambda, rebuilt only when onSelect or the segment's
                        // ordinal differs.
                        val invalid = composerImpl.changed(onSelect) or composerImpl.changed(type.ordinal)
                        var onClick = composerImpl.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = SelectionLambda(10, onSelect, type)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        // dirty and 0xe passes the rowScope comparison bits on to V2_2.a. The
                        // label content, SegmentLabelLambda(type, 6), goes through i0.e_2.e with a
                        // fixed key.
                        @Suppress("UNCHECKED_CAST")
                        V2_2.a(rowScope, isSelected, onClick as () -> Unit, shape, null, false, segmentColors, null, null,
                                i0.e_2.e(273013699, SegmentLabelLambda(type, 6), composerImpl), composerImpl, dirty and 0xe)
                    }
                } else {
                    // When skipped, no segments are emitted and the ones from the last composition
                    // remain.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every mode other than 0 lands here, and only the second constructor sets such a
                // mode, namely 1.
                val label = payload as String
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // This is the same skip test as in HabitCardContent: bit 4 set with bit 0 clear
                // counts as unchanged.
                val shouldCompose = (intValue and 0x11) != 16
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, intValue and 1)) {
                    // The label style is built from buttonFont, z_2.y(16) and FontWeight.Medium,
                    // then passed through TextStyle.a together with z_2.y(14).
                    val fontFamily = AppFonts.buttonFont
                    val fontSize = z_2.y(16)
                    val fontWeight = FontWeight.Medium
                    I4_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextStyle.a(K_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177), 0L, z_2.y(14), null, null, 0L, 0L,
                            null, 16777213), composerImpl, 0, 0, 65534)
                    val modifierCompanion = Modifier
                    // The C.c_2.d call with d_2.l(…, 8) is placed between the label and the icon.
                    C.c_2.d(composerImpl, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 8f))
                    val iconModifier = androidx.compose.foundation.layout.d_2.l(modifierCompanion, 16f)
                    // index here is the iconRes given to the second constructor; a.a_2.X receives
                    // it along with the composer, and the result is drawn with the d_2.l(…, 16)
                    // modifier.
                    j1_2.b(a.a_2.X(index, composerImpl, 6), null, iconModifier, 0L, composerImpl, 432, 8)
                } else {
                    // When skipped, the label and icon from the last composition stay as they are.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
