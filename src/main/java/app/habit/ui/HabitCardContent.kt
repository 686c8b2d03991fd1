/*
 * Builds the body of a habit card by driving the Compose composer directly. The body is a column
 * holding a title row (the habit's name beside a menu button) and a chip row (a type label and an
 * optional group label), and HabitBadges is placed according to layoutVariant. Each node goes
 * through the same steps: startReusableNode, create or reuse the node, then write its measure
 * policy, locals, key hash and modifier. Nodes must be closed by endNode in nesting order. Replace
 * groups around the conditional parts keep slot positions stable when a branch flips. The menu
 * click lambda is remembered across recompositions, and the type chip's colours are picked from
 * the ColorScheme by the habit type's ordinal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.habit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.navigation.NavController
import androidx.compose.ui.Modifier
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import C.C0_2
import C.z_2

import W.B2_2
import W.I4_2
import W.a
import W.b
import W.f
import W.g
import W.j
import W.k
import W.p0_2
import W.w
import W.x

import app.stats.StyledLabel
import app.ui.theme.habitTextStyle

import androidx.compose.foundation.layout.LayoutWeightElement


import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit

import ui.feedback.SnackbarFlag

import work.foreground.DeferredAction as CardActionLambda

import ua.o_2

// Card body for a habit: title row with menu button, then type and group chips.
class HabitCardContent(
    val layoutVariant: Int,
    val habit: Habit,
    val clickThrottle: SnackbarFlag,
    val eventSink: NavController,
    val menuTint: Long,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        // shouldCompose is false only when bit 4 is set and bit 0 is clear in changedArg. For
        // example, 16 gives false, while 17 or 0 gives true; shouldExecute then decides between
        // emitting and skipping.
        val shouldCompose = (intValue and 0x11) != 16
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(shouldCompose, intValue and 1)) {
            val iconSize = 16f
            val modifierCompanion = Modifier
            val fillWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
            val largeSpacing = 12f
            val smallSpacing = 8f
            // Four values are added to fillWidth in the order 12, 2, 8, 12. The 12 and 8 constants
            // are reused further down for the badge and group spacing calls.
            val columnModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, largeSpacing, 2f, smallSpacing, largeSpacing)
            // The policy, key hash, locals and materialized modifier are all read before
            // startReusableNode, because the appliers below write them into the node that call
            // opens.
            val columnPolicy = z_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = m0.a_2.c(composerImpl, columnModifier)
            // One node constructor serves the column and both rows, so all three nodes are built
            // the same way.
            val nodeConstructor = L0.j.b
            // The column, title row and chip row each repeat this sequence in the same order: X(),
            // then l or h0 depending on O, then measure policy, locals, key hash and modifier.
            // Each block is followed later by one endNode(): the title row after the menu button,
            // the chip row after the group chip, and the column last.
            composerImpl.startReusableNode()
            // On first composition a fresh node is constructed. Otherwise useNode takes up the
            // node already at this position, so recomposition does not rebuild it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = L0.j.g
            a0.b_2.y(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = L0.j.f
            a0.b_2.y(composerImpl, columnLocals, setLocals)
            val setKeyHash = L0.j.j
            // The key hash is written only on insert or when the stored value differs, which
            // avoids a redundant write on an ordinary recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                u.a_2.m(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = L0.j.d
            a0.b_2.y(composerImpl, columnMaterialized, setModifier)

            // Title row
            val centerVertically = Alignment.CenterVertically
            val arrangementStart = Arrangement.Start
            // Start arrangement with CenterVertically puts the name and the menu button side by
            // side, sharing a vertical centre.
            val titleRowPolicy = C0_2.a(arrangementStart, centerVertically, composerImpl, 48)
            val titleRowKeyHash = composerImpl.compoundKeyHash
            val titleRowLocals = composerImpl.currentCompositionLocalMap
            // The title row gets the bare Modifier, while the chip row later builds its own
            // modifier with the same d_2.c call used for the column.
            val titleRowMaterialized = m0.a_2.c(composerImpl, modifierCompanion)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            a0.b_2.y(composerImpl, titleRowPolicy, setMeasurePolicy)
            a0.b_2.y(composerImpl, titleRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != titleRowKeyHash) {
                u.a_2.m(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash)
            }
            a0.b_2.y(composerImpl, titleRowMaterialized, setModifier)
            // Weights 8 and 2 split the row's free width 8:2, so the name gets 80% and the menu
            // button 20%. The positive check passes and the clamp leaves both values unchanged.
            val titleWeight = 8.0f
            if (!(titleWeight > 0.0)) {
                D.a_2.a("invalid weight; must be greater than zero")
            }
            val titleElement = LayoutWeightElement(if (titleWeight > Float.MAX_VALUE) Float.MAX_VALUE else titleWeight, true)
            val cardHabit = habit
            // The habit's name is laid out with the 8-weight element and habitTextStyle(); every
            // other argument is a fixed value.
            I4_2.b(cardHabit.habit, titleElement, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, habitTextStyle(), composerImpl, 0, 3120,
                    55292)
            val menuWeight = 2.0f
            if (!(menuWeight > 0.0)) {
                D.a_2.a("invalid weight; must be greater than zero")
            }
            val menuElement = LayoutWeightElement(if (menuWeight > Float.MAX_VALUE) Float.MAX_VALUE else menuWeight, true)
            val handler = this.clickThrottle
            // Boolean or does not short-circuit, so all three changedInstance calls run every
            // time. Each one reads the next slot, which means their order must stay fixed between
            // compositions; making one of them conditional would shift the slots.
            val handlerChanged = composerImpl.changedInstance(handler)
            val sink = eventSink
            // The click lambda is rebuilt only when the handler, sink or habit changed, or when
            // the slot holds Composer.Empty. Otherwise the stored instance is reused.
            val invalid = handlerChanged or composerImpl.changedInstance(sink) or composerImpl.changedInstance(cardHabit)
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = CardActionLambda(handler, sink, cardHabit, 5)
                composerImpl.updateRememberedValue(onClick)
            }
            // The remembered lambda and the 2-weight element go to B2_2.h. IconButtonContent(16,
            // menuTint) is passed through i0.e_2.e with a fixed key and the composer.
            @Suppress("UNCHECKED_CAST")
            B2_2.h(onClick as () -> Unit, menuElement, false, null, i0.e_2.e(1615300704, IconButtonContent(iconSize, menuTint), composerImpl), composerImpl, 196608, 28)
            // Closing the title row here makes the chip row its sibling inside the column, not its
            // child.
            composerImpl.endNode()

            // Chip row
            val chipRowModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
            val chipRowPolicy = C0_2.a(arrangementStart, centerVertically, composerImpl, 48)
            val chipRowKeyHash = composerImpl.compoundKeyHash
            val chipRowLocals = composerImpl.currentCompositionLocalMap
            val chipRowMaterialized = m0.a_2.c(composerImpl, chipRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            a0.b_2.y(composerImpl, chipRowPolicy, setMeasurePolicy)
            a0.b_2.y(composerImpl, chipRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != chipRowKeyHash) {
                u.a_2.m(chipRowKeyHash, composerImpl, chipRowKeyHash, setKeyHash)
            }
            a0.b_2.y(composerImpl, chipRowMaterialized, setModifier)
            val variant = this.layoutVariant
            // The icon renders in exactly one place: at the start of the chip row for variant 2 or
            // less, or after a 12 spacer at the end of the column for larger variants. Both
            // branches call startReplaceGroup once, so the single endReplaceGroup() that follows matches either way.
            if (variant <= 2) {
                // Each branch has its own key, so when layoutVariant crosses 2 the composer
                // replaces the group's slots instead of reusing them.
                composerImpl.startReplaceGroup(-2113033147)
                HabitBadges(cardHabit, iconSize, composerImpl, 48)
            } else {
                composerImpl.startReplaceGroup(-2118114264)
            }
            composerImpl.endReplaceGroup()
            // The chip shows the enum constant's name exactly as declared.
            val typeName = cardHabit.type.name
            val contentColor: Long
            // Ordinals 0, 1 and 2 take the text colour from the scheme members b, g and x; any
            // other ordinal reaches the throw. Each arm opens and closes its own group, so the
            // consume calls keep distinct slot positions.
            when (cardHabit.type.ordinal) {
                0 -> {
                    composerImpl.startReplaceGroup(624652259)
                    contentColor = (composerImpl.consume(p0_2.a) as ColorScheme).b
                    composerImpl.endReplaceGroup()
                }
                1 -> {
                    composerImpl.startReplaceGroup(624654853)
                    contentColor = (composerImpl.consume(p0_2.a) as ColorScheme).g
                    composerImpl.endReplaceGroup()
                }
                2 -> {
                    composerImpl.startReplaceGroup(624657537)
                    contentColor = (composerImpl.consume(p0_2.a) as ColorScheme).x
                    composerImpl.endReplaceGroup()
                }
                else -> throw B4.c_2.d(composerImpl, 624649592, false)
            }
            val backgroundColor: Long
            // The background follows the same ordinal mapping with a, f and w. For example,
            // ordinal 1 renders its name in g on f. SegmentedRowContent uses the same pairs for
            // its active segment colours.
            when (cardHabit.type.ordinal) {
                0 -> {
                    composerImpl.startReplaceGroup(624662657)
                    backgroundColor = (composerImpl.consume(p0_2.a) as ColorScheme).a
                    composerImpl.endReplaceGroup()
                }
                1 -> {
                    composerImpl.startReplaceGroup(624665187)
                    backgroundColor = (composerImpl.consume(p0_2.a) as ColorScheme).f
                    composerImpl.endReplaceGroup()
                }
                2 -> {
                    composerImpl.startReplaceGroup(624667807)
                    backgroundColor = (composerImpl.consume(p0_2.a) as ColorScheme).w
                    composerImpl.endReplaceGroup()
                }
                else -> throw B4.c_2.d(composerImpl, 624659986, false)
            }
            StyledLabel(typeName, contentColor, backgroundColor, composerImpl, 0)
            // The group chip and its 8 spacer appear only when o_2.q0 returns false for the group.
            // Both branches open one group for the endReplaceGroup() after them.
            if (!o_2.q0(cardHabit.group)) {
                composerImpl.startReplaceGroup(-2110033494)
                // The C.c_2.d call with d_2.l(…, 8) is made only inside this branch, so it appears
                // only together with the group label.
                C.c_2.d(composerImpl, androidx.compose.foundation.layout.d_2.l(modifierCompanion, smallSpacing))
                val group = cardHabit.group
                val colorSchemeLocal = p0_2.a
                // The scheme is read twice here: j for the group label's background and k for its
                // text.
                val groupBackground = (composerImpl.consume(colorSchemeLocal) as ColorScheme).j
                StyledLabel(group, (composerImpl.consume(colorSchemeLocal) as ColorScheme).k, groupBackground, composerImpl, 0)
            } else {
                // This empty group reuses the key of the empty layoutVariant branch; neither group
                // emits anything.
                composerImpl.startReplaceGroup(-2118114264)
            }
            composerImpl.endReplaceGroup()
            // This endNode closes the chip row, so the badges placed for variants above 2 become a
            // child of the column, below both rows.
            composerImpl.endNode()
            if (variant > 2) {
                composerImpl.startReplaceGroup(484270823)
                C.c_2.d(composerImpl, androidx.compose.foundation.layout.d_2.l(modifierCompanion, largeSpacing))
                HabitBadges(cardHabit, iconSize, composerImpl, 48)
            } else {
                composerImpl.startReplaceGroup(475832995)
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        } else {
            // When skipping, the whole group keeps its earlier content. No node is started here,
            // so no endNode is required.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
