/*
 * Emits the home top bar's action row when it is called with a RowScope, the Composer and change
 * flags. If the flags call for work, it adds a Groups chip, hands isVisible, enter and exit
 * transitions and an add-habit button to androidx.compose.animation.b_2.c, and shows a sort-order
 * selector for the habits selector. Otherwise it calls skipToGroupEnd. Each click handler is kept
 * in a remembered slot and rebuilt only when an object it captures changes instance or the slot is
 * Composer.Empty.
 */
package app.ui.screens2

import androidx.compose.animation.fadeOut
import androidx.navigation.NavHostController
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.Composer
import a0.*
import app.groupnav.GroupsScreenLambdaBase
import app.groups.GroupState
import app.settings.SettingsState
import app.stats.ActionChip
import app.stats.SortOrderSelector
import habit.viewmodel.ActionViewModel
import i0.e_2
import u.D_2

class GroupsScreenLambda(
    groups: GroupState,
    navController: NavHostController,
    isVisible: Boolean,
    viewState: SettingsState?,
    viewModel: ActionViewModel?,
    onAddHabit: () -> Unit
) : Function3<Any?, Any?, Any?, Any?> {
    val groups: GroupState
    val navController: NavHostController
    val isVisible: Boolean
    val viewState: SettingsState?
    val viewModel: ActionViewModel?
    val onAddHabit: () -> Unit

    init {
        this.groups = groups
        this.navController = navController
        this.isVisible = isVisible
        this.viewState = viewState
        this.viewModel = viewModel
        this.onAddHabit = onAddHabit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RowScope
        val composer = p2 as Composer
        var changed = p3 as Int
        // Fills the scope bits only when the caller left both bits of mask 6 clear: 4 if p.changed
        // reports scope, else 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // Mask 0x13 covers bits 0, 1 and 4. For changed = 2 the masked value is 2, so changed1 is
        // true. For changed = 18 the masked value equals 18, so changed1 is false.
        val changed1 = changed and 0x13 != 18
        val p = composer as Composer
        if (p.shouldExecute(changed1, changed and 1)) {
            val modifier = androidx.compose.foundation.layout.a_2.o(Modifier, 8.0f, 0.0f, 2)
            val currentGroups = groups
            val groupsChanged = p.changedInstance(currentGroups)
            val currentNavController = navController
            // The click handler is rebuilt if either groups or navController is reported by p.changedInstance,
            // or the slot is empty.
            val clickChanged = groupsChanged or p.changedInstance(currentNavController)
            var onGroupsClick = p.rememberedValue()
            val empty = Composer.Empty
            if (clickChanged || onGroupsClick === empty) {
                onGroupsClick = GroupsScreenLambdaBase(currentGroups, currentNavController, 2)
                p.updateRememberedValue(onGroupsClick)
            }
            ActionChip(modifier, onGroupsClick as () -> Unit, "Groups", null, p, 390, 8)

            // Both transitions are built from v.d_2.r with 300 and the same other arguments. The
            // enter transition goes through D_2.e and the exit is a fadeOut.
            val enter = D_2.e(v.d_2.r(300, 0, null, 6), 6)
            val exit = fadeOut(v.d_2.r(300, 0, null, 6))
            val composableLambda = e_2.e(1403999523, ComposeActionLambda(onAddHabit, 1), p)
            // The term changed and 0xe keeps the caller's bits 1 to 3, which include the scope
            // bits in mask 6. The fixed 0x186c00 is added to them before the call.
            androidx.compose.animation.b_2.c(
                scope,
                isVisible,
                null,
                enter,
                exit,
                null,
                composableLambda,
                p,
                changed and 0xe or 0x186c00
            )

            // A null viewState throws NullPointerException here. Unlike ContentLambda kind 0, this
            // reads habitsSelector and uses ViewModelActionLambda kinds 0 and 1.
            val selector = viewState!!.habitsSelector
            val currentViewModel = viewModel
            val firstChanged = p.changedInstance(currentViewModel)
            var onFirst = p.rememberedValue()
            // The two remembered slots are read in a fixed order and both re-key on
            // currentViewModel. The first keeps kind 0 and the second keeps kind 1.
            if (firstChanged || onFirst === empty) {
                onFirst = ViewModelActionLambda(currentViewModel, 0)
                p.updateRememberedValue(onFirst)
            }
            val firstAction = onFirst as () -> Unit
            val secondChanged = p.changedInstance(currentViewModel)
            var onSecond = p.rememberedValue()
            if (secondChanged || onSecond === empty) {
                onSecond = ViewModelActionLambda(currentViewModel, 1)
                p.updateRememberedValue(onSecond)
            }
            SortOrderSelector(selector, firstAction, onSecond as () -> Unit, p, 0)
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }

}
