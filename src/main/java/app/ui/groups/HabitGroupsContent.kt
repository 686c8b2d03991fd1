/*
 * Holds three composable bodies behind one Function3, and kind picks which one invoke runs. Kind 0
 * shows the group dialog and a result layout for the groups result inside the given padding. Kind
 * 1 draws one colored chip per group for a habit. Any other kind builds a scrollable column with a
 * "Groups" header, an add button and one item per group. Each branch casts the four stored values
 * and the three call arguments, draws only when shouldExecute allows it and otherwise calls
 * skipToGroupEnd. Click lambdas are kept with rememberedValue and rebuilt when their inputs
 * change.
 */
package app.ui.groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import C.C0_2
import C.z_2
import W.B2_2
import W.D
import W.F
import W.I4_2
import W.V1_2
import W.a
import W.b
import W.f
import W.f2
import W.g
import W.p0_2
import W.q
import W.r
import W.s
import W.w
import W.x
import W0.a
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.model.ResultState
import app.state.AppState
import app.ui.AppTypography
import app.ui.chips.GroupChipContent
import app.ui.common.StateLambda
import app.ui.dialog.GroupDialogs
import app.ui.drawer.DrawerAction
import app.ui.drawer.DrawerItemAction
import app.ui.icons.SelectionIconLambda
import app.ui.menu.GroupsComposableSingletons
import app.ui.result.ResultContentLambda
import app.ui.result.ResultLayouts
import app.ui.text.LabelLambda
import app.viewmodel.GroupsViewModel
import app.viewmodel.HabitsViewModel
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import u8.u0_2

/**
 * The four values are untyped, and their meaning depends on kind. For 0 they are the
 * GroupsViewModel, the AppState, the dialog flag state and the groups result state. For 1 they are
 * the group list, the Habit, the HabitsViewModel and the keyboard controller. Otherwise they are
 * the group list, the HabitsViewModel and the scroll-to-top and close-drawer callbacks. A mismatch
 * fails with ClassCastException in invoke.
 */
class HabitGroupsContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is the padding or layout scope, p2 the Composer and p3 the changed bit flags; every
     * branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // This is the marker that rememberedValue returns for a slot that has not been filled yet.
        val empty: Any = Composer.Empty
        when (kind) {
            0 -> {
                val groupsViewModel = first as GroupsViewModel
                val settings = second as AppState
                val showDialog = third as MutableState<*>
                val groupsResult = fourth as State<*>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1–2 are clear, the padding's state is filled in from changed(padding): 4
                // when it returns true, 2 otherwise. For example, changed = 0 becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // The flag passed to shouldExecute is false only when the masked bits are exactly 0x12. For
                // example, changed = 0x12 or 0x16 gives false, while 0x13 gives true.
                val argsChanged = (changed and 0x13 xor 0x12) != 0
                val s = composer as Composer
                if (s.shouldExecute(argsChanged, changed and 0x1)) {
                    // The state value is read during composition, so a change to the dialog flag
                    // makes this body run again.
                    val dialogShown = showDialog.value as Boolean
                    // No changed() check guards this slot, so the StateLambda is made on the first
                    // composition and reused after that.
                    var dismissAction = s.rememberedValue()
                    // The dismiss lambda is built only while rememberedValue() returns the empty marker.
                    // Otherwise the value from rememberedValue() is passed on unchanged.
                    if (dismissAction === empty) {
                        dismissAction = StateLambda(showDialog, 11)
                        s.updateRememberedValue(dismissAction)
                    }
                    // The dialog gets the flag read above, the remembered dismiss lambda and the
                    // view model. It is called on every run of this body, whatever the flag's
                    // value.
                    GroupDialogs.GroupDialog(
                        dialogShown,
                        dismissAction as () -> Unit,
                        groupsViewModel,
                        s,
                        48
                    )
                    // The result layout receives the current ResultState value and content wrapped
                    // by i0.e_2.e under key -1551923863. Its flags move the padding's two-bit
                    // state from bits 1–2 to bits 4–5 with shl 3 and mask 0x70, then OR in
                    // 0x180C00. For example, changed = 4 gives 0x20 and then 0x180C20, and changed
                    // = 2 gives 0x10 and then 0x180C10.
                    ResultLayouts.CommonResult(
                        settings,
                        padding,
                        (groupsResult.value as ResultState),
                        0,
                        null,
                        null,
                        i0.e_2.e(
                            -1551923863,
                            ResultContentLambda(1, groupsViewModel, settings),
                            s
                        ),
                        s,
                        changed shl 3 and 0x70 or 0x180C00,
                        0x30
                    )
                } else {
                    // This path is taken when shouldExecute returns false, and the slots of this
                    // body are left as they were.
                    s.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val groups = first as List<*>
                val habit = second as Habit
                val viewModel = third as HabitsViewModel
                val keyboard = fourth as SoftwareKeyboardController
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val s = composer as Composer
                // The flag is false only when the masked bits equal exactly 0x10. For example,
                // changed = 0x10 or 0x30 gives false, while 0x11 or 0 gives true.
                if (s.shouldExecute(changed and 0x11 != 16, changed and 0x1)) {
                    // An empty list draws no chips; otherwise each group yields one chip call, in
                    // list order.
                    for (group in groups as Iterable<Group>) {
                        // The selection decides both colors below and is also handed to
                        // GroupChipContent.
                        val selected = group.name == habit.group
                        // Selected chips take the color of the habit's type
                        val containerColor = if (selected) {
                            // Every startReplaceGroup call in these branches is matched by an endReplaceGroup() before the
                            // color leaves its branch. Nested branches must keep that pairing.
                            s.startReplaceGroup(-1426969355)
                            // Ordinal 0 takes the scheme's a for the container, 1 takes f and 2
                            // takes w. Any other ordinal throws the value returned by B4.c_2.d.
                            val color = when (habit.type.ordinal) {
                                0 -> {
                                    s.startReplaceGroup(-1570048588)
                                    val color = ((s.consume(p0_2.a) as ColorScheme).a)
                                    s.endReplaceGroup()
                                    color
                                }

                                1 -> {
                                    s.startReplaceGroup(-1570046058)
                                    val color = ((s.consume(p0_2.a) as ColorScheme).f)
                                    s.endReplaceGroup()
                                    color
                                }

                                2 -> {
                                    s.startReplaceGroup(-1570043438)
                                    val color =((s.consume(p0_2.a) as ColorScheme).w)
                                    s.endReplaceGroup()
                                    color
                                }

                                else -> throw B4.c_2.d(s, -1570051259, false)
                            }
                            s.endReplaceGroup()
                            color
                        } else {
                            // Unselected chips use the scheme's r for the container and s for the
                            // content, whatever the habit type.
                            s.startReplaceGroup(-1426652876)
                            val color = ((s.consume(p0_2.a) as ColorScheme).r)
                            s.endReplaceGroup()
                            color
                        }
                        val contentColor = if (selected) {
                            s.startReplaceGroup(-1426496977)
                            // The content color follows the same ordinal split as the container,
                            // using b, g and x. It has its own group keys and its own throw for
                            // other ordinals.
                            val color = when (habit.type.ordinal) {
                                0 -> {
                                    s.startReplaceGroup(-1570033354)
                                    val color = ((s.consume(p0_2.a) as ColorScheme).b      )
                                    s.endReplaceGroup()
                                    color
                                }

                                1 -> {
                                    s.startReplaceGroup(-1570030760)
                                    val color = ((s.consume(p0_2.a) as ColorScheme).g)
                                    s.endReplaceGroup()
                                    color
                                }

                                2 -> {
                                    s.startReplaceGroup(-1570028076)
                                    val color = ((s.consume(p0_2.a) as ColorScheme).x)
                                    s.endReplaceGroup()
                                    color
                                }

                                else -> throw B4.c_2.d(s, -1570036021, false)
                            }
                            s.endReplaceGroup()
                            color
                        } else {
                            s.startReplaceGroup(-1426174608)
                            val color = ((s.consume(p0_2.a) as ColorScheme).s)
                            s.endReplaceGroup()
                            color
                        }
                        val shape = L.g_2.b(4)
                        val chipColors = B2_2.l(containerColor, contentColor, s, 0, 12)
                        // Each chip gets a shape from L.g_2.b(4), the chip colors built from the
                        // two colors above, and a content lambda under key -1808394177. That
                        // lambda carries the view model, the group, the keyboard controller and
                        // the selection.
                        B2_2.d(
                            null,
                            shape,
                            chipColors,
                            null,
                            i0.e_2.e(-1808394177, GroupChipContent(viewModel, group, keyboard, selected), s),
                            s,
                            196608,
                            25
                        )

                    }
                    // The branch returns here once the loop ends; the later return is reached only
                    // after skipToGroupEnd.
                    return Unit
                } else {
                    s.skipToGroupEnd()
                }
                return Unit

            }
            else -> {
                val groups = first as List<*>
                val viewModel = second as HabitsViewModel
                val onScrollToTop = third as () -> Unit
                val closeDrawer = fourth as () -> Unit
                val scope = p1 as ColumnScope
                val rawComposer = p2 as Composer
                val changed = p3 as Int
                val composer = rawComposer as Composer
                // This is the same test as in kind 1: the body is skipped only when the masked
                // bits equal 0x10.
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 0x1)) {
                    // Scrollable column holding the header row and the group items
                    val scrollState = u0_2.z0(composer)
                    val modifier = Modifier
                    // The scroll state from u0_2.z0 is applied to the column's modifier with true
                    // as the last argument. The header row starts again from the plain Modifier.
                    val scrollModifier = u0_2.B0(modifier, scrollState, true)
                    val columnPolicy = z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    // The key hash and composition locals are read before startReusableNode, so
                    // they belong to this call position. They are written into the new or reused
                    // node below.
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnComposed = m0.a_2.c(composer, scrollModifier)
                    val nodeFactory = L0.j.b
                    // On the first composition inserting is true and a node is created from
                    // nodeFactory; on later runs useNode reuses the node already in place. The
                    // header row repeats this open, create-or-reuse and set sequence.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = L0.j.g
                    // The policy, locals, key hash and composed modifier are each handed to
                    // a0.b_2.y or u.a_2.m with their own setter from L0.j. The order is the same
                    // for the column and the header row.
                    a0.b_2.y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = L0.j.f
                    a0.b_2.y(composer, columnLocals, setLocals)
                    val setCompositeKeyHash = L0.j.j
                    // The hash is written when inserting is set or when rememberedValue() differs from the compoundKeyHash read
                    // before the node was opened.
                    if (composer.inserting || !(composer.rememberedValue() == columnHash)) {
                        u.a_2.m(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = L0.j.d
                    a0.b_2.y(composer, columnComposed, setModifier)

                    // Header row: title and add button
                    val rowWidth = d_2.c(modifier, 1f)
                    val rowModifier = a_2.q(a_2.o(rowWidth, 16f, 0f, 2), 0f, 16f, 0f, 8f, 5)

                    // The header row is laid out with C.k.g and Alignment.CenterVertically, and
                    // its node is filled in the same order as the column's.
                    val measurePolicy = C0_2.a(C.k.g, Alignment.CenterVertically, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val composed = m0.a_2.c(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    a0.b_2.y(composer, measurePolicy, setMeasurePolicy)
                    a0.b_2.y(composer, rowLocals, setLocals)
                    if (composer.inserting || !(composer.rememberedValue() == rowHash)) {
                        u.a_2.m(rowHash, composer, rowHash, setCompositeKeyHash)
                    }
                    a0.b_2.y(composer, composed, setModifier)

                    // The title text takes its style from AppTypography.titleStyle, passed through
                    // TextStyle.a together with t3.z_2.y(17).
                    I4_2.b(
                        "Groups", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, TextStyle.a(AppTypography.titleStyle(composer), 0L,
                            t3.z_2.y(17), null, null, 0L, 0L, null,
                            16777213
                        ),
                        composer, 6, 0, 65534
                    )

                    // The Boolean or does not short-circuit, so all three changed checks run on
                    // every pass and the composer's slots stay in the same order. If any one of
                    // them returns true, the add action is rebuilt.
                    val groupsChanged = composer.changedInstance(viewModel) or composer.changed(onScrollToTop) or composer.changed(closeDrawer)
                    var addAction = composer.rememberedValue()
                    if (groupsChanged || addAction === empty) {
                        addAction = DrawerAction(
                            viewModel,
                            onScrollToTop,
                            closeDrawer,
                            10
                        )
                        composer.updateRememberedValue(addAction)
                    }
                    // The add button gets the remembered action and
                    // GroupsComposableSingletons.addIcon as its icon.
                    B2_2.h(addAction as () -> Unit, null, false, null, GroupsComposableSingletons.addIcon, composer, 196608, 30)
                    // This matches the startReusableNode() of the header row. The column's startReusableNode() is matched by the
                    // endNode() after the loop.
                    composer.endNode()
                    // This is paired with the endReplaceGroup() after the loop, so all group items sit in
                    // one block.
                    composer.startReplaceGroup(-591478517)
                    // One drawer item per group
                    for (group in groups as Iterable<Group>) {
                        // An item is selected when its name equals the selected group; null is all groups.
                        val selected = !(group.name != (viewModel.selectedGroup.value as String?))
                        val itemDefaults = V1_2.a
                        val colorScheme = p0_2.a

                        // Six colors are read from the current ColorScheme: D for the selected
                        // container, F for the unselected container, and q for both text colors
                        // and both icon colors.
                        var selectedContainerColor = (composer.consume(colorScheme) as ColorScheme).D
                        var selectedTextColor = (composer.consume(colorScheme) as ColorScheme).q
                        var selectedIconColor = (composer.consume(colorScheme) as ColorScheme).q
                        val unselectedContainerDefault = (composer.consume(colorScheme) as ColorScheme).F
                        var unselectedTextColor = (composer.consume(colorScheme) as ColorScheme).q
                        var unselectedIconColor = (composer.consume(colorScheme) as ColorScheme).q
                        // 0xc0 has only bits 6 and 7 set, so (0xc0 and 1) is 0, as are the masks
                        // 2, 4, 8, 0x10 and 0x20 below. The colors read above are therefore the
                        // ones passed on.
                        if ((0xc0 and 1) != 0) {
                            val tokens = Z.o_2.a
                            selectedContainerColor = p0_2.e(composer, 32)
                        }
                        val unselectedContainerColor = if ((0xc0 and 2) != 0) t0.s_2.l else unselectedContainerDefault
                        if ((0xc0 and 4) != 0) {
                            val tokens = Z.o_2.a
                            selectedIconColor = p0_2.e(composer, 15)
                        }
                        if ((0xc0 and 8) != 0) {
                            val tokens = Z.o_2.a
                            unselectedIconColor = p0_2.e(composer, 19)
                        }
                        if ((0xc0 and 0x10) != 0) {
                            val tokens = Z.o_2.a
                            selectedTextColor = p0_2.e(composer, 15)
                        }
                        if ((0xc0 and 0x20) != 0) {
                            val tokens = Z.o_2.a
                            unselectedTextColor = p0_2.e(composer, 19)
                        }
                        // The selected and unselected text colors are each passed twice: in third
                        // and fourth position, and again as the last two arguments.
                        val itemColors = W.C0_2(
                            selectedIconColor, unselectedIconColor, selectedTextColor, unselectedTextColor, selectedContainerColor,
                            (unselectedContainerColor),
                            selectedTextColor,
                            unselectedTextColor
                        )
                        val label = i0.e_2.e(819234492, LabelLambda(group, 9), composer)
                        // The group is a key along with the view model and both callbacks, so each
                        // item's remembered action follows its own group. All four checks run
                        // because or does not short-circuit.
                        val itemChanged = composer.changedInstance(viewModel) or composer.changedInstance(group) or composer.changed(onScrollToTop) or composer.changed(closeDrawer)
                        var itemAction = composer.rememberedValue()
                        if (itemChanged || itemAction === empty) {
                            itemAction = DrawerItemAction(viewModel, group, onScrollToTop, closeDrawer, 5)
                            composer.updateRememberedValue(itemAction)
                        }
                        // The icon lambda carries only the selection flag and is wrapped under key
                        // -460703944.
                        val icon = i0.e_2.e(-460703944, SelectionIconLambda(selected, 3), composer)
                        // Each item gets its label, its selection, the remembered action, the
                        // icon, a RectangleShape and the colors built above.
                        f2.d(
                            label,
                            selected, itemAction as () -> Unit, null, icon, RectangleShape, itemColors, composer,
                            1597446
                        )
                    }

                    // The endReplaceGroup() closes the startReplaceGroup block opened before the loop, and the endNode()
                    // closes the column.
                    composer.endReplaceGroup()
                    composer.endNode()
                    // The branch returns only after both the group block and the column node are
                    // closed.
                    return Unit
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
