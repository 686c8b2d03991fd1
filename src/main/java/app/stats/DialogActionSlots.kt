/*
 * Supplies the bodies of several composable slots as one function object. invoke casts its three
 * untyped arguments to a scope, the Composer and the changed flags, then branches on kind. Kind 0
 * calls HabitUiComponents.LoadingIndicator, and kind 8 builds a node around contentPadding whose
 * content goes through androidx.compose.ui.viewinterop. Every other kind passes one fixed label
 * and a text style to I4_2.b. Apart from kind, the only state kept between calls is what kind 8
 * stores in the composer's remembered slots.
 */
package app.stats

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import W.I4_2
import W.p0_2
import W.q5_2
import W0.K_2
import a0.*
import W0.a
import W.w
import W.a
import app.settings.ComposeCallback
import app.ui.AppFonts
import app.ui.ComponentStyles
import app.ui.habits.HabitUiComponents
import app.ui.util.z_2

/** Bodies of several composable slot lambdas; [kind] selects which one runs. */
class DialogActionSlots(
    val kind: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * Each cast in invoke is checked at run time and throws if the caller passes another type, so
     * a caller must pair each kind with the receiver its branch expects: AnimatedContentScope for
     * 0, PaddingValues for 8 and RowScope for the rest. Passing null for changed also fails,
     * because it is cast to a non-null Int.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any {
        // Kinds 1 to 6 and 9 to 19 each pick a fixed label. Several repeat the same text ("Cancel" for
        // 3, 5, 9, 11, 13 and 15), but each is its own entry, so editing one leaves the others
        // unchanged. Any other value, kind 7 included (its branch is in DialogActionSlots.kinds.kt),
        // falls to the else branch.
        when (kind) {
            // Kind 0 casts changed but never tests it, so unlike the other branches it has no skip
            // path. It calls LoadingIndicator with 0 on every invocation, and its receiver and
            // changed casts do nothing beyond failing on a wrong type.
            0 -> {
                receiver as AnimatedContentScope
                val composerRef = composer as Composer
                changed as Int
                HabitUiComponents.LoadingIndicator(composerRef, 0)
            }
            // Kind 1 and the else branch build their styles in place from AppFonts.outfit. Every
            // other label branch takes its style from ComponentStyles or the theme.
            1 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, flags 16 gives false and flags 17 gives true. The label call runs only
                // when shouldExecute returns true; otherwise skipToGroupEnd runs instead.
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val fontFamily = AppFonts.outfit
                    // This base style (size 18, outfit font) is passed through TextStyle.a with a size
                    // of 13. The else branch builds the same base with a size of 14.
                    val baseSize = z_2.y(18)
                    val weight = FontWeight.Medium
                    I4_2.b(
                        "Add Habit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.a(
                            K_2(0L, baseSize, weight, fontFamily, 0L, 0, 0L, 16777177),
                            0L, z_2.y(13), FontWeight.Bold, null, 0L, 0L, null, 16777209
                        ),
                        composerImpl, 0, 0, 65534
                    )
                } else {
                    // skipToGroupEnd leaves what the previous composition emitted for this group
                    // untouched, so a skipped label keeps its last text and style.
                    composerImpl.skipToGroupEnd()
                }
            }
            // From kind 2 on, each label call passes 6 where kind 1 passes 0, just before the
            // final two integers.
            2 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    I4_2.b(
                        "Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComponentStyles.regularTextStyle(), composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Kinds 3, 5, 9, 11, 13 and 15 match in their whole body, not only in text: each shows
            // "Cancel" with ComponentStyles.boldTextStyle() and the same arguments.
            3 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    I4_2.b(
                        "Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComponentStyles.boldTextStyle(), composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Kind 4 shows "Delete" in the regular style. The else branch also shows "Delete" but
            // with its own size-14 outfit style and a theme color, so the two do not render alike.
            4 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    I4_2.b(
                        "Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComponentStyles.regularTextStyle(), composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            5 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    I4_2.b(
                        "Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComponentStyles.boldTextStyle(), composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            6 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The color override is field a of the ColorScheme read through
                    // consume(p0_2.a) during this composition. The rest of the style comes from
                    // ComponentStyles.regularTextStyle().
                    I4_2.b(
                        "Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.a(
                            ComponentStyles.regularTextStyle(),
                            (composerImpl.consume(p0_2.a) as ColorScheme).a,
                            0L, null, null, 0L, 0L, null, 16777214
                        ),
                        composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Kind 8 is the only branch that computes its own changed bits before deciding whether
            // to skip, and the only one that emits a node directly.
            8 -> {
                val contentPadding = receiver as PaddingValues
                val composerImpl = composer as Composer
                var flags = changed as Int
                // When bits 1 and 2 of flags are both clear, the caller gave no verdict on
                // contentPadding. The composer is asked, and 4 is ORed in if it changed or 2 if it
                // did not.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composerImpl.changed(contentPadding)) 4 else 2)
                }
                // Worked example: flags 16 with unchanged padding becomes 18, and 18 and 0x13 is
                // 18, so the first argument is false. With changed padding it becomes 20, and 20
                // and 0x13 is 16, so the argument is true. Bit 0 is passed second, as in the label
                // branches.
                if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Emits a layout node padded by contentPadding that hosts an embedded view
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.c,
                        contentPadding
                    )
                    val policy = C.r_2.d(Alignment.TopStart, false)
                    // keyHash, locals and resolvedModifier are captured before startReusableNode.
                    // They are written into the node only after createNode or useNode, each
                    // through a0.b_2.y or u.a_2.m with a different L0.j member.
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentCompositionLocalMap
                    val resolvedModifier = m0.a_2.c(composerImpl, paddedModifier)
                    val nodeFactory = L0.j.b
                    // startReusableNode opens a node that endNode closes at the end of this
                    // branch. inserting chooses between creating a fresh node from L0.j.b and
                    // reusing the one already present.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    a0.b_2.y(composerImpl, policy, L0.j.g)
                    a0.b_2.y(composerImpl, locals, L0.j.f)
                    val keyHashSetter = L0.j.j
                    // u.a_2.m runs whenever inserting is true, or when rememberedValue() returns something other than
                    // keyHash. Otherwise it is skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        // Because || short-circuits, the rememberedValue read in the check above
                        // happens only when inserting is false.
                        u.a_2.m(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    a0.b_2.y(composerImpl, resolvedModifier, L0.j.d)
                    // Two remembered values are read in sequence, the view factory first and the
                    // update callback second. Each read returns the composer's next stored slot.
                    // When created here, the first slot holds ComposeCallback(0) and the second
                    // ComposeCallback(1), and the casts below depend on that order.
                    var factory = composerImpl.rememberedValue()
                    val empty: Any = Composer.Empty
                    // A ComposeCallback is created and stored with e0 only when the value read
                    // equals the sentinel Composer.Empty. Any other value read back is used as is and cast
                    // to a function type.
                    if (factory === empty) {
                        factory = ComposeCallback(0)
                        composerImpl.updateRememberedValue(factory)
                    }
                    // The cast checks only that the value is a one-argument function. Its
                    // parameter and result types are erased and not checked.
                    val viewFactory = factory as (Any?) -> Any?
                    var update = composerImpl.rememberedValue()
                    if (update === empty) {
                        update = ComposeCallback(1)
                        composerImpl.updateRememberedValue(update)
                    }
                    // Since both callbacks come from remembered slots, the same instances reach
                    // this call on every recomposition instead of new ComposeCallback objects.
                    androidx.compose.ui.viewinterop.a_2.a(
                        viewFactory,
                        null,
                        update as (Any?) -> Any?,
                        composerImpl,
                        390
                    )
                    // endNode pairs with startReusableNode. No statement between them exits early,
                    // so every node started in this branch is closed.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Kind 9 repeats kind 3 exactly, so changing one of the Cancel branches does not
            // change the others.
            9 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    I4_2.b(
                        "Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComponentStyles.boldTextStyle(), composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // "Update" uses the regular style, like "Save" in kind 2, with identical arguments
            // apart from the text.
            10 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    I4_2.b(
                        "Update", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComponentStyles.regularTextStyle(), composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            11 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    I4_2.b(
                        "Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComponentStyles.boldTextStyle(), composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // "Send Mail" follows the same regular-style pattern as kinds 2, 4, 10 and 18.
            12 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    I4_2.b(
                        "Send Mail", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComponentStyles.regularTextStyle(), composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            13 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    I4_2.b(
                        "Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComponentStyles.boldTextStyle(), composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Kinds 14, 16 and 17 all show "Okay" but differ. Kind 14 uses the plain regular
            // style, kind 16 the theme's labelLarge in bold, and kind 17 the regular style with
            // different trailing arguments.
            14 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    I4_2.b(
                        "Okay", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComponentStyles.regularTextStyle(), composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            15 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    I4_2.b(
                        "Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComponentStyles.boldTextStyle(), composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            16 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The theme's labelLarge, in bold.
                    I4_2.b(
                        "Okay", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.a(
                            (composerImpl.consume(q5_2.a) as Typography).labelLarge,
                            0L, 0L, FontWeight.Bold, null, 0L, 0L, null, 16777211
                        ),
                        composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            17 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Kind 17 is the only label call that passes 2 and 1 in the ninth and eleventh
                    // positions and 3120 and 55294 as its last two integers. Its other arguments
                    // match kind 14.
                    I4_2.b(
                        "Okay", null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        ComponentStyles.regularTextStyle(), composerImpl, 6, 3120, 55294
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            18 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    I4_2.b(
                        "Don't Show Again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComponentStyles.regularTextStyle(), composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Kind 19 shows "Close" in the bold style with no color override. Kind 6 shows the
            // same text in the regular style with a ColorScheme color, so the two are not
            // interchangeable.
            19 -> {
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    I4_2.b(
                        "Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComponentStyles.boldTextStyle(), composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // The else branch runs for every kind outside 0 to 6 and 8 to 19, including
                // negative values. It always expects a RowScope receiver, so an unexpected kind
                // with another receiver throws here.
                receiver as RowScope
                val composerImpl = composer as Composer
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val fontFamily = AppFonts.outfit
                    val baseSize = z_2.y(18)
                    val weight = FontWeight.Medium
                    // baseStyle uses exactly the same K_2 arguments as kind 1's base. The
                    // differences are in TextStyle.a: size 14 here instead of 13, no weight
                    // override instead of bold, and a color override.
                    val baseStyle = K_2(0L, baseSize, weight, fontFamily, 0L, 0, 0L, 16777177)
                    val labelSize = z_2.y(14)
                    // The color is field w of the ColorScheme read through consume(p0_2.a), where
                    // kind 6 reads field a.
                    I4_2.b(
                        "Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.a(
                            baseStyle,
                            (composerImpl.consume(p0_2.a) as ColorScheme).w,
                            labelSize, null, null, 0L, 0L, null, 16777212
                        ),
                        composerImpl, 6, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Every branch falls through to this line, so invoke returns Unit for all kinds, whether
        // it drew, built a node or skipped.
        return Unit
    }
}
