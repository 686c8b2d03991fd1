/*
 * Runs one of fourteen composable bodies or a fallback, chosen by kind, each wired to the one
 * onClick. Every branch except 2 checks composer.shouldExecute and calls skipToGroupEnd when told
 * not to run. Branches 0, 1, 4, 7, 8, 11, 12 and 13 keep a CallbackLambda around onClick in the
 * composer's remembered slot, rebuilt only when composer.changed reports a new callback; the
 * others pass onClick itself. Branch 1 emits a node holding an icon, branch 3 goes through e1_2.a,
 * and branches 4 onward use B2_2.b with a shape, colours and a fixed content lambda.
 */
package app.stats

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocal
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import W.B2_2
import W.C_2
import W.e1_2
import W.j1_2
import W.p0_2
import app.common.CommonComponents
import app.intro.IntroButtonContents
import app.settings.SettingsButtonContents
import app.theme.AppButtonColors
import com.welnevik.habit_tracker.R

/** Composable bodies that share one callback; [kind] selects which body runs. */
class LockScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction; the two-argument constructor always sets 2.
     */
    val kind: Int
    val onClick: () -> Unit

    /**
     * The Int is not read; this overload always produces kind 2.
     */
    constructor(onClick: () -> Unit, ignored: Int) {
        kind = 2
        this.onClick = onClick
    }

    /**
     * marker is not read. Without it, this constructor would have the same parameter types as the
     * one above, and the two could not both be declared.
     */
    constructor(onClick: () -> Unit, kind: Int, marker: Byte) {
        this.kind = kind
        this.onClick = onClick
    }

    /**
     * Always returns Unit. Every branch except 2 reads changedArg as an Int and composerArg as
     * Composer, so other types fail with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Here the guard masks with 3: flags 2 makes the first argument false, while 0, 1
                // and 3 make it true, and flags and 1 goes in as the second argument.
                val flags = changedArg as Int
                val composer = composerArg as Composer
                // Skips the body when nothing changed
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val callback = onClick
                    // changed compares callback by equality with what was recorded at this point
                    // in the previous pass; a value that is not equal makes the block below
                    // rebuild the wrapper.
                    val changed = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    // The wrapper is rebuilt and stored only when g reports a changed callback or
                    // the slot holds Composer.Empty; otherwise the stored instance is reused.
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackLambda(callback, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    // ClickableContent gets the remembered wrapper, not onClick itself, so it sees
                    // the same instance while onClick is unchanged.
                    CommonComponents.ClickableContent(remembered as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The modifier is built in steps: it is clipped to the shape from L.g_2.a,
                    // then given the remembered wrapper through a_2.g, then passed with the
                    // composer to m0.a_2.c before the node starts.
                    val shape: RoundedCornerShape = L.g_2.a
                    val modifierCompanion: Modifier.Companion = Modifier
                    val clipped: Modifier = T6.b_2.i(modifierCompanion, shape)
                    val callback = onClick
                    val changed = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    // This is the same remember pattern as branch 0. Each remembering branch
                    // passes its own second argument to CallbackLambda: 0, 1, 4, 19, 20, 23, 25 or
                    // 27.
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackLambda(callback, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickable: Modifier =
                        androidx.compose.foundation.a_2.g(clipped, false, null, remembered as () -> Unit, 7)
                    // The MeasurePolicy comes from C.r_2.d with Alignment.Center and false, and is
                    // handed to the node after it starts.
                    val measurePolicy: MeasurePolicy = C.r_2.d(Alignment.Center, false)
                    // The key hash and composition-local map are read before startReusableNode,
                    // from the group that encloses the node.
                    val keyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized: Modifier = m0.a_2.c(composer, clickable)
                    val nodeFactory: () -> Any = L0.j.b
                    // Emits the box node
                    composer.startReusableNode()
                    // The first pass creates the node from nodeFactory; later passes reuse the
                    // existing node through useNode, so the calls below apply to that same node
                    // each time.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run after the node is started and before the icon; the order
                    // from startReusableNode() through endNode() has to stay as written.
                    a0.b_2.y(composer, measurePolicy, L0.j.g)
                    a0.b_2.y(composer, localMap, L0.j.f)
                    val setKeyHash: Function2<*, *, Unit> = L0.j.j
                    // keyHash is written only on the composer.inserting path or when the stored value
                    // differs, so an unchanged hash is not written again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        u.a_2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The materialized modifier is passed last, after the measure policy, the
                    // local map and the key hash.
                    a0.b_2.y(composer, materialized, L0.j.d)
                    val iconModifier: Modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.l(modifierCompanion, 120), 24
                    )
                    // The icon call sits between the setters and endNode(), so it is emitted before
                    // this node is finished.
                    j1_2.b(
                        a.a_2.X(R.drawable.lock_regular_fi, composer, 54), null, iconModifier,
                        (composer.consume(p0_2.a) as ColorScheme).a, composer, 432, 0
                    )
                    // Each pass that reaches startReusableNode also reaches this endNode, so
                    // starts and ends stay paired.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // Only this branch reads composerArg as Composer and ignores changedArg; its flags
                // always come from a0.b_2.B(1).
                val composer = composerArg as Composer
                val flags = a0.b_2.B(1)
                // onClick is passed directly, without the remembered wrapper that branch 0 builds.
                CommonComponents.ClickableContent(onClick, composer, flags)
            }
            3 -> {
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val colorSchemeLocal: CompositionLocal<*> = p0_2.a
                    // One composition local is consumed twice: field c feeds containerColor and
                    // field d feeds contentColor.
                    val containerColor = (composer.consume(colorSchemeLocal) as ColorScheme).c
                    val contentColor = (composer.consume(colorSchemeLocal) as ColorScheme).d
                    // The content is built from a fixed integer and ContentLambda(1). onClick goes
                    // to e1_2.a directly, without a remembered wrapper.
                    val content: ComposableLambda = i0.e_2.e(-1465439939, ContentLambda(1), composer)
                    e1_2.a(onClick, null, null, containerColor, contentColor, null, content, composer, 12582912)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Colours and shape are computed before the remembered slot is read, and
                    // L.g_2.b(4) is called anew each time the body runs.
                    val colors: C_2 = AppButtonColors.defaultColors(composer)
                    val shape: RoundedCornerShape = L.g_2.b(4)
                    val callback = onClick
                    val changed = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackLambda(callback, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    // Branches 4 to 13 and the fallback share this call shape: callback, shape,
                    // colours and a content lambda, then 805306368, then a last argument that is
                    // 486 everywhere except branch 12.
                    B2_2.b(
                        remembered as () -> Unit, null, false, shape, colors, null, null, null,
                        IntroButtonContents.primaryActionContent, composer, 805306368, 486
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val shape: RoundedCornerShape = L.g_2.b(4)
                    // Branches 5 and 6 differ only in colours, toggleColors(true) against
                    // defaultColors, and in their content lambda.
                    val colors: C_2 = AppButtonColors.toggleColors(true, composer)
                    val content: ComposableLambda = IntroButtonContents.selectedActionContent
                    // Branches 5, 6, 9, 10 and the fallback pass onClick straight to B2_2.b, so a
                    // new onClick instance reaches the button with no remembered wrapper.
                    B2_2.b(onClick, null, false, shape, colors, null, null, null, content, composer, 805306368, 486)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val shape: RoundedCornerShape = L.g_2.b(4)
                    val colors: C_2 = AppButtonColors.defaultColors(composer)
                    val content: ComposableLambda = IntroButtonContents.secondaryActionContent
                    B2_2.b(onClick, null, false, shape, colors, null, null, null, content, composer, 805306368, 486)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Branches 7, 8, 11 and 13 remember the callback. They differ in colours, in
                    // the CallbackLambda argument and in the SettingsButtonContents lambda.
                    val callback = onClick
                    val changed = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackLambda(callback, 19)
                        composer.updateRememberedValue(remembered)
                    }
                    B2_2.b(
                        remembered as () -> Unit, null, false, L.g_2.b(4), AppButtonColors.toggleColors(false, composer),
                        null, null, null, SettingsButtonContents.cancelContent, composer, 805306368, 486
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val callback = onClick
                    val changed = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackLambda(callback, 20)
                        composer.updateRememberedValue(remembered)
                    }
                    B2_2.b(
                        remembered as () -> Unit, null, false, L.g_2.b(4), AppButtonColors.defaultColors(composer),
                        null, null, null, SettingsButtonContents.confirmContent, composer, 805306368, 486
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val shape: RoundedCornerShape = L.g_2.b(4)
                    // Branches 9 and 10 take the same colours as 7 and 8 but pass onClick straight
                    // through, with dismiss and accept content.
                    val colors: C_2 = AppButtonColors.toggleColors(false, composer)
                    val content: ComposableLambda = SettingsButtonContents.dismissContent
                    B2_2.b(onClick, null, false, shape, colors, null, null, null, content, composer, 805306368, 486)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val shape: RoundedCornerShape = L.g_2.b(4)
                    val colors: C_2 = AppButtonColors.defaultColors(composer)
                    val content: ComposableLambda = SettingsButtonContents.acceptContent
                    B2_2.b(onClick, null, false, shape, colors, null, null, null, content, composer, 805306368, 486)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Branch 11 repeats branch 7, with CallbackLambda argument 23 and backContent.
                    val callback = onClick
                    val changed = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackLambda(callback, 23)
                        composer.updateRememberedValue(remembered)
                    }
                    B2_2.b(
                        remembered as () -> Unit, null, false, L.g_2.b(4), AppButtonColors.toggleColors(false, composer),
                        null, null, null, SettingsButtonContents.backContent, composer, 805306368, 486
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Branch 12 remembers its wrapper like 7 and 11, with argument 25.
                    val callback = onClick
                    val changed = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackLambda(callback, 25)
                        composer.updateRememberedValue(remembered)
                    }
                    // Unlike the other B2_2.b calls, this one passes null in the colours position
                    // and ends with 502 instead of 486.
                    B2_2.b(
                        remembered as () -> Unit, null, false, L.g_2.b(4), null, null, null, null,
                        SettingsButtonContents.laterContent, composer, 805306368, 502
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // As in branch 4, colours and shape are computed before the remembered slot is
                    // read.
                    val colors: C_2 = AppButtonColors.toggleColors(false, composer)
                    val shape: RoundedCornerShape = L.g_2.b(4)
                    val callback = onClick
                    val changed = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackLambda(callback, 27)
                        composer.updateRememberedValue(remembered)
                    }
                    B2_2.b(
                        remembered as () -> Unit, null, false, shape, colors, null, null, null,
                        SettingsButtonContents.skipContent, composer, 805306368, 486
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind outside 0 to 13 lands here, negative values included.
                val flags = changedArg as Int
                // The fallback uses defaultColors and continueContent and passes the raw onClick.
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val shape: RoundedCornerShape = L.g_2.b(4)
                    val colors: C_2 = AppButtonColors.defaultColors(composer)
                    val content: ComposableLambda = SettingsButtonContents.continueContent
                    B2_2.b(onClick, null, false, shape, colors, null, null, null, content, composer, 805306368, 486)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, skipped or not, returns Unit.
        return Unit
    }
}
