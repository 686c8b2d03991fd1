/*
 * Composable top bars for the new-habit, home, edit-habit and groups screens. Each bar opens a
 * restart group and folds its argument checks into a dirty bit set. It then either passes a title,
 * navigation icon, actions and topBarColors to y_2.c, or skips the group. On the way out it
 * registers a restart lambda that carries its arguments and the caller's original changed value.
 * HomeTopBar and GroupsTopBar also resolve an ActionViewModel from the current ViewModelStoreOwner
 * unless defaults can be skipped.
 */
package app.ui.screens2

import androidx.navigation.NavHostController
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.Composer
import a0.*
import W.y_2
import android.util.Log
import app.ui.screens.ScreenComposables
import app.nav.HabitScreenLambda
import app.forms.FormRestartLambda
import app.groups.GroupState
import app.host.NavRestartLambda
import app.lists.AddGroupScreenRestarter
import app.navigation.NavigationIconLambda
import app.settings.SettingsState
import app.stats.TitleLambda
import app.theme.topBarColors
import habit.viewmodel.ActionViewModel
import habit.viewmodel.HabitViewModel
import i0.d_2
import i0.e_2

object HabitScreens {
    /**
     * Each field is a d_2 built from a fixed key and a ScreenComposables kind. ComposeActionLambda
     * reads addHabitIcon and ContentLambda reads addGroupIcon.
     */
    @JvmField
    val newHabitTitle = d_2(-970618491, ScreenComposables(11), false)

    @JvmField
    val addHabitIcon = d_2(-350471168, ScreenComposables(12), false)

    @JvmField
    val editHabitTitle = d_2(1977599249, ScreenComposables(13), false)

    @JvmField
    val addGroupIcon = d_2(1863280754, ScreenComposables(14), false)

    @JvmStatic
    fun NewHabitTopBar(navController: NavHostController, onSave: () -> Unit, composer: Composer, changed: Int) {
        val p = composer as Composer
        // Every path reaches endRestartGroup below, whether the body runs or is skipped.
        p.startRestartGroup(-1341820991)

        // Each argument adds the higher of its two bits when p.changedInstance reports it, the lower one
        // otherwise: navController gives 4 or 2, onSave gives 32 or 16.
        val dirty = (if (p.changedInstance(navController)) 4 else 2) or changed or (if (p.changedInstance(onSave)) 32 else 16)

        // When p.shouldExecute returns false, p.skipToGroupEnd() runs instead and no top bar is emitted in this pass.
        if (p.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // With changed = 0 and neither argument changed, dirty is 18 and (18 and 0x13) is 18,
            // so the first argument is false. A changed navController gives dirty = 20, and (20
            // and 0x13) is 16, so the first argument becomes true.
            val colors = topBarColors(p)
            val navigationIcon = e_2.e(-625790329, NavigationIconLambda(navController, 3), p)
            // ComposeActionLambda kind 0 supplies the back button and the Save chip wired to
            // onSave.
            val actions = e_2.e(311375536, ComposeActionLambda(onSave, 0), p)
            y_2.c(newHabitTitle, null, navigationIcon, actions, 0.0f, null, colors, null, p, 3462, 178)
        } else {
            p.skipToGroupEnd()
        }
        // When a scope comes back, NavRestartLambda with kind 5 gets the original changed rather
        // than dirty, along with both arguments.
        val restartScope = p.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(NavRestartLambda(navController, changed, 5, onSave))
        }
    }

    @JvmStatic
    fun HomeTopBar(
        visible: Boolean,
        onAddHabit: () -> Unit,
        navController: NavHostController,
        state: SettingsState?,
        viewModel: ActionViewModel?,
        mainViewModel: HabitViewModel,
        composer: Composer,
        changed: Int
    ) {
        val p = composer as Composer
        p.startRestartGroup(-1341264038)

        // viewModel adds the fixed 0x2000 rather than a p.changedInstance check. Only visible, onAddHabit,
        // navController, state and mainViewModel contribute a pair of bits each.
        val dirty = changed or (if (p.changed(visible)) 4 else 2) or (if (p.changedInstance(onAddHabit)) 32 else 16) or
                (if (p.changedInstance(navController)) 256 else 128) or (if (p.changedInstance(state)) 2048 else 1024) or 0x2000 or
                (if (p.changedInstance(mainViewModel)) 131072 else 65536)

        // This is assigned on every path. With changed = 0 and no argument changed, dirty is
        // 2+16+128+1024+8192+65536 = 74898. Then (0x12493 and dirty) equals 74898 and the first
        // argument below is false. A single higher bit, such as 4 for a changed visible, makes it
        // true.
        val actionViewModel: ActionViewModel?
        if (p.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            p.startDefaults()
            // The passed viewModel is reused only when bit 0 of changed is set and p.defaultsInvalid is false.
            // Otherwise it is resolved from the owner.
            if ((changed and 1) != 0 && !p.defaultsInvalid) {
                p.skipToGroupEnd()
                actionViewModel = viewModel
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                p.startReplaceGroup(-1614864554)
                val owner = B2.b_2.a(p)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = C3.f_2.B(owner)
                val scope = jb.a_2.a(p)
                val resolved = D0.c_2.P(ActionViewModel::class, owner.viewModelStore, extras, scope)
                p.endReplaceGroup()
                actionViewModel = resolved as ActionViewModel
            }
            p.endDefaults()

            // The cast requires selectedGroup.value to be a String or null.
            val selectedGroup = mainViewModel.selectedGroup.value as String?
            val habitCount = mainViewModel.habitCount.intValue

            // GroupState is created only when p.rememberedValue() returns the Composer.Empty marker. It is stored with p.updateRememberedValue
            // so later passes read it back.
            var remembered = p.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = GroupState()
                p.updateRememberedValue(remembered)
            }
            val groups = remembered as GroupState

            // Runs on every pass that executes the body. A null group is logged as the text null.
            Log.i("SelectedGroup", "$selectedGroup")

            // A selected group "Work" gives "Work (3)" with 3 habits and "Work" with 0. With no
            // group, 3 habits gives "Habits (3)". A count of zero or less drops the number.
            val title =
                when {
                    selectedGroup != null -> {
                        if (habitCount > 0) "$selectedGroup ($habitCount)" else selectedGroup
                    }

                    habitCount > 0 -> "Habits ($habitCount)"
                    else -> {
                        "Habits"
                    }
                }

            val colors = topBarColors(p)
            // GroupsScreenLambda gets the remembered GroupState, visible, state, the resolved
            // actionViewModel and onAddHabit to build the actions row.
            y_2.c(
                e_2.e(-1257626090, TitleLambda(title, 5), p), null,
                e_2.e(-2112165548, NavigationIconLambda(navController, 4), p),
                e_2.e(
                    1216544843,
                    GroupsScreenLambda(groups, navController, visible, state, actionViewModel, onAddHabit),
                    p
                ), 0.0f, null, colors, null,
                p, 3462, 178
            )
        } else {
            p.skipToGroupEnd()
            // On a skip the passed viewModel is handed to the restart lambda unchanged.
            actionViewModel = viewModel
        }
        val restartScope = p.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(HabitListRestartLambda(
                visible, onAddHabit, navController, state, actionViewModel, mainViewModel, changed
            ))
        }
    }

    @JvmStatic
    fun EditHabitTopBar(navController: NavHostController, onSave: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int) {
        val p = composer as Composer
        p.startRestartGroup(2075201101)

        // onDelete adds no bits, so a new onDelete on its own leaves dirty as it was.
        val dirty = changed or (if (p.changedInstance(navController)) 4 else 2) or (if (p.changedInstance(onSave)) 32 else 16)

        // Mask 0x93 is 128+16+2+1. With changed = 0 and both arguments unchanged, dirty is 18 and
        // the masked value is 18, which differs from 146, so the first argument is true. Bit 128
        // can only come from changed.
        if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val colors = topBarColors(p)
            val navigationIcon = e_2.e(-1818811245, NavigationIconLambda(navController, 5), p)
            // HabitScreenLambda kind 3 receives onDelete and onSave for the actions.
            val actions = e_2.e(-2009094660, HabitScreenLambda(3, onDelete, onSave), p)
            y_2.c(editHabitTitle, null, navigationIcon, actions, 0.0f, null, colors, null, p, 3462, 178)
        } else {
            p.skipToGroupEnd()
        }
        val restartScope = p.endRestartGroup()
        if (restartScope != null) {
            // FormRestartLambda takes changed and kind 10 before navController, onSave and
            // onDelete.
            restartScope.updateScope(FormRestartLambda(changed, 10, navController, onSave, onDelete))
        }
    }

    @JvmStatic
    fun GroupsTopBar(
        navController: NavHostController,
        onAddGroup: () -> Unit,
        viewState: SettingsState?,
        viewModel: ActionViewModel?,
        mainViewModel: HabitViewModel,
        composer: Composer,
        changed: Int
    ) {
        val p = composer as Composer
        p.startRestartGroup(138716324)

        // viewModel adds the fixed 0x400. The other arguments add their higher bit when p.changedInstance
        // reports them.
        val dirty = changed or (if (p.changedInstance(navController)) 4 else 2) or (if (p.changedInstance(viewState)) 256 else 128) or 0x400 or
                (if (p.changedInstance(mainViewModel)) 16384 else 8192)

        // With changed = 0 and nothing changed, dirty is 2+128+1024+8192 = 9346. Masked with
        // 0x2493 it stays 9346, not 9362, because onAddGroup never adds bit 16. The first argument
        // is therefore true unless changed supplies 16.
        val actionViewModel: ActionViewModel?
        if (p.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            p.startDefaults()
            if ((changed and 1) != 0 && !p.defaultsInvalid) {
                p.skipToGroupEnd()
                actionViewModel = viewModel
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                p.startReplaceGroup(-1614864554)
                val owner = B2.b_2.a(p)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = C3.f_2.B(owner)
                val scope = jb.a_2.a(p)
                val resolved = D0.c_2.P(ActionViewModel::class, owner.viewModelStore, extras, scope)
                p.endReplaceGroup()
                actionViewModel = resolved as ActionViewModel
            }
            p.endDefaults()

            // groupCount feeds CountTitleLambda with kind 0 for the title.
            val groupCount = mainViewModel.groupCount.intValue

            val colors = topBarColors(p)
            y_2.c(
                e_2.e(1796019296, CountTitleLambda(groupCount, 0, 0.toByte()), p), null,
                e_2.e(-2011874274, NavigationIconLambda(navController, 6), p),
                e_2.e(-38092971, ContentLambda(onAddGroup, viewState, actionViewModel, 0), p),
                0.0f, null, colors, null, p, 3462, 178
            )
        } else {
            p.skipToGroupEnd()
            // On a skip the passed viewModel is what AddGroupScreenRestarter receives.
            actionViewModel = viewModel
        }
        val restartScope = p.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(AddGroupScreenRestarter(
                navController, onAddGroup, viewState, actionViewModel, mainViewModel, changed
            ))
        }
    }


}
