package app.ui.screens2

import a0.*
import m0.b
import C.F0_2
import G2.E_2
import a0.k
import a0.l_2
import a0.p_2
import app.groupnav.GroupsScreenLambdaBase
import app.groups.GroupState
import app.settings.SettingsState
import app.stats.IconActionButton
import app.stats.SortOrderSelector
import habit.viewmodel.ActionViewModel
import i0.e_2
import u.D_2

class GroupsScreenLambda(
    groups: GroupState,
    navController: E_2,
    isVisible: Boolean,
    viewState: SettingsState?,
    viewModel: ActionViewModel?,
    onBack: () -> Unit
) : Function3<Any?, Any?, Any?, Any?> {
    val groups: GroupState
    val navController: E_2
    val isVisible: Boolean
    val viewState: SettingsState?
    val viewModel: ActionViewModel?
    val onBack: () -> Unit

    init {
        this.groups = groups
        this.navController = navController
        this.isVisible = isVisible
        this.viewState = viewState
        this.viewModel = viewModel
        this.onBack = onBack
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as F0_2
        val composer = p2 as l_2
        var changed = p3 as Int
        // Fills the scope bits only when the caller left both bits of mask 6 clear: 4 if p.g
        // reports scope, else 2.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as p_2).g(scope)) 4 else 2
        }
        val changed1 = changed and 0x13 != 18
        val p = composer as p_2
        if (p.K(changed and 1, changed1)) {
            val modifier = androidx.compose.foundation.layout.a_2.o(m0.p_2.b, 8.0f, 0.0f, 2)
            val currentGroups = groups
            val groupsChanged = p.i(currentGroups)
            val currentNavController = navController
            // The click handler is rebuilt if either groups or navController is reported by p.i,
            // or the slot is empty.
            val clickChanged = groupsChanged or p.i(currentNavController)
            var onGroupsClick = p.H()
            val empty = k.a
            if (clickChanged || onGroupsClick === empty) {
                onGroupsClick = GroupsScreenLambdaBase(currentGroups, currentNavController, 2)
                p.e0(onGroupsClick)
            }
            IconActionButton(modifier, onGroupsClick as () -> Unit, "Groups", null, p, 390, 8)

            // Enter and exit both use the same v.d_2.r(300, 0, null, 6) spec.
            val enter = D_2.e(v.d_2.r(300, 0, null, 6), 6)
            val exit = D_2.f(v.d_2.r(300, 0, null, 6))
            val composableLambda = e_2.e(1403999523, ComposeActionLambda(onBack, 1), p)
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

            // Throws NullPointerException when viewState is null, although the constructor accepts
            // null.
            val selector = viewState!!.habitsSelector
            val currentViewModel = viewModel
            val firstChanged = p.i(currentViewModel)
            var onFirst = p.H()
            if (firstChanged || onFirst === empty) {
                // Indices 0 and 1 pick the habit sort actions; ContentLambda uses 2 and 3 for
                // groups.
                onFirst = ViewModelActionLambda(currentViewModel, 0)
                p.e0(onFirst)
            }
            val firstAction = onFirst as () -> Unit
            val secondChanged = p.i(currentViewModel)
            var onSecond = p.H()
            if (secondChanged || onSecond === empty) {
                onSecond = ViewModelActionLambda(currentViewModel, 1)
                p.e0(onSecond)
            }
            SortOrderSelector(selector, firstAction, onSecond as () -> Unit, p, 0)
        } else {
            p.N()
        }
        return Unit
    }

}
