/*
 * Emits a centred column that shows an animation, a bold title and at most one smaller subtitle,
 * chosen from the list status and an optional message. The invoke body follows the composer
 * protocol. It opens a reusable node and either creates it or reuses it. It passes the column
 * policy, the composition-local map and the modifier to a0.b_2.y, emits the children inside the
 * node and closes it with endNode. Every startReplaceGroup is paired with an endReplaceGroup. When
 * the composer allows skipping, the whole body is bypassed.
 */
package app.ui.habits

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.shouldExecute
import C.z_2
import W.I4_2
import W.p0_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.coroutines.s_2
import theme.AppTypography

/**
 * Lays out a centred column: the animation first, then the title, then at most one
 * smaller subtitle underneath.
 */
class EmptyStateContent(
    val rawRes: Int,
    val animationSize: Float,
    val status: ListStatus,
    val spacing: Float,
    val title: String,
    val message: String?,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only (changed and 3) == 2 allows the body to be skipped. shouldExecute makes the final decision, and
        // a skipped call ends in skipToGroupEnd instead.
        val shouldRun = (changed and 3) != 2
        // Worked example: changed 6 gives 6 and 3 = 2, so shouldRun is false and bit 0 is passed;
        // changed 3 gives 3, so shouldRun is true.
        val changedBit = changed and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(shouldRun, changedBit)) {
            val modifier: s_2 = a_2.m(d_2.c, 16f)
            val horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
            val columnPolicy: MeasurePolicy = z_2.a(C.k.e, horizontalAlignment, composerImpl, 54)
            // Captured before the node opens and used below when the node is set up.
            val localId = composerImpl.compoundKeyHash
            val localScope: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val contentModifier: s_2 = m0.a_2.c(composerImpl, modifier)
            val applier: () -> Any = L0.j.b

            // Must be matched by the endNode at the end of this branch; the children emitted in
            // between belong to this column.
            composerImpl.startReusableNode()
            // During first composition a new node is created from the applier factory; on
            // recomposition the existing node is reused instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(applier)
            } else {
                composerImpl.useNode()
            }

            a0.b_2.y(composerImpl, columnPolicy, L0.j.g)
            a0.b_2.y(composerImpl, localScope, L0.j.f)
            val setKeyHash: Function2<*, *, Unit> = L0.j.j
            // The key hash goes to u.a_2.m only on insertion or when the remembered value differs
            // from localId, so an unchanged recomposition skips that call.
            if (composerImpl.inserting || composerImpl.rememberedValue() != localId) {
                u.a_2.m(localId, composerImpl, localId, setKeyHash)
            }
            a0.b_2.y(composerImpl, contentModifier, L0.j.d)

            // Play the animation once for an empty list, otherwise keep repeating it.
            val playCount = when (status) {
                ListStatus.EMPTY_LIST -> 1
                else -> Int.MAX_VALUE
            }

            StatusAnimation.render(null, rawRes, animationSize, null, playCount, composerImpl, 0, 9)

            val baseModifier = Modifier
            C.c_2.d(composerImpl, d_2.l(baseModifier, spacing))

            // The title uses size 17 with Bold weight, while both subtitles use 12 with Medium,
            // and the title colour comes from a different ColorScheme field than the subtitle
            // colour.
            val typography = AppTypography.baseStyle()
            val titleSize = t3.z_2.y(17)
            val titleWeight = FontWeight.Bold
            val colorSchemeLocal: CompositionLocal<*> = p0_2.a
            // The colour scheme is read by consuming p0_2.a and casting it to ColorScheme, so any
            // other value type there throws ClassCastException.
            val style = TextStyle.a(
                typography,
                (composerImpl.consume(colorSchemeLocal) as ColorScheme).f,
                titleSize,
                titleWeight,
                null,
                0L,
                0L,
                null,
                16777208
            )
            val textAlign = i1.k(3)
            I4_2.b(
                title,
                null,
                0L,
                0L,
                null,
                0L,
                textAlign,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composerImpl,
                0,
                0,
                65022
            )

            // A non-null message is shown as the subtitle. The network-sync hint is then never
            // shown, even for EMPTY_LIST.
            val description = message
            // Examples: message "Nothing here" with EMPTY_LIST shows that text; a null message
            // with EMPTY_LIST shows the sync hint; a null message with any other status shows no
            // subtitle.
            if (description != null) {
                // Each branch calls startReplaceGroup exactly once, so the endReplaceGroup() that follows closes one group
                // on either path. The distinct keys keep the two branches apart.
                composerImpl.startReplaceGroup(-850612812)
                C.c_2.d(composerImpl, d_2.l(baseModifier, 8f))
                val weightModifier1 = d_2.c(baseModifier, 1.0f)
                val typography1 = AppTypography.baseStyle()
                val subtitleSize1 = t3.z_2.y(12)
                val subtitleWeight1 = FontWeight.Medium
                val style1 = TextStyle.a(
                    typography1,
                    (composerImpl.consume(colorSchemeLocal) as ColorScheme).s,
                    subtitleSize1,
                    subtitleWeight1,
                    null,
                    0L,
                    0L,
                    null,
                    16777208
                )
                I4_2.b(
                    description,
                    weightModifier1,
                    0L,
                    0L,
                    null,
                    0L,
                    i1.k(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style1,
                    composerImpl,
                    48,
                    0,
                    65020
                )
            } else {
                // The empty else group gives the composer a group at this position whether or not
                // message is null.
                composerImpl.startReplaceGroup(-853723724)
            }
            composerImpl.endReplaceGroup()

            // The hint appears only when there is no message and the list is EMPTY_LIST.
            // Together with the check above, this shows at most one subtitle.
            if (description == null && status == ListStatus.EMPTY_LIST) {
                // Like the block above, both branches call startReplaceGroup once so the endReplaceGroup() after them stays
                // balanced.
                composerImpl.startReplaceGroup(-849990735)
                C.c_2.d(composerImpl, d_2.l(baseModifier, 8f))
                val weightModifier2 = d_2.c(baseModifier, 1.0f)
                val typography2 = AppTypography.baseStyle()
                val subtitleSize2 = t3.z_2.y(12)
                val subtitleWeight2 = FontWeight.Medium
                val style2 = TextStyle.a(
                    typography2,
                    (composerImpl.consume(colorSchemeLocal) as ColorScheme).s,
                    subtitleSize2,
                    subtitleWeight2,
                    null,
                    0L,
                    0L,
                    null,
                    16777208
                )
                I4_2.b(
                    "Data syncs automatically when connected to a network",
                    weightModifier2,
                    0L,
                    0L,
                    null,
                    0L,
                    i1.k(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style2,
                    composerImpl,
                    54,
                    0,
                    65020
                )
            } else {
                composerImpl.startReplaceGroup(-853723724)
            }
            composerImpl.endReplaceGroup()
            // Closes the node opened by startReusableNode; it runs after both replace groups have
            // ended, so the nesting stays balanced.
            composerImpl.endNode()
        } else {
            // Skipping leaves the column emitted earlier and its children unchanged.
            composerImpl.skipToGroupEnd()
        }
    }
}
