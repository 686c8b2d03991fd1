package app.ui.screens2

import a0.*
import m0.b
import C.F0_2
import C.a0_2
import C.x0_2
import W.B2_2
import a0.X0_2
import a0.Z_2
import a0.k
import a0.l_2
import a0.p_2
import app.model.HabitType
import app.result.RecordResponse
import app.settings.SettingsState
import app.settings.groupsSelector
import app.stats.ActionWrapper
import app.stats.SortOptionAnimatedContent
import app.stats.SortOrderSelector
import habit.viewmodel.ActionViewModel
import i0.e_2
import java.time.LocalDate
import java.util.ArrayList

/**
 * kind selects the mode. 0 is the add-group bar actions, 1 is the record content, and any other
 * value draws a row of day indicators.
 */
class ContentLambda : Function3<Any?, Any?, Any?, Any?> {
    val kind: Int
    /**
     * The fields are untyped because their meaning changes with kind. viewModel holds the click
     * lambda for kind 0, a record holder for kind 1, and the date list otherwise.
     */
    val viewModel: Any?
    val viewState: Any?
    val onBack: Any?

    constructor(viewModel: Any?, viewState: Any?, onBack: Any?, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
        this.viewState = viewState
        this.onBack = onBack
    }

    /**
     * This constructor always sets kind 1, regardless of its arguments.
     */
    constructor(viewState: SettingsState?, viewModel: Z_2<*>?, onBack: HabitType?) {
        this.kind = 1
        this.viewState = viewState
        this.viewModel = viewModel
        this.onBack = onBack
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val onAddGroup = viewModel as () -> Unit
                val state = viewState as SettingsState?
                val actionViewModel = onBack as ActionViewModel?
                val scope = p1 as F0_2
                val composer = p2 as l_2
                val changed = p3 as Int
                val p = composer as p_2
                if (p.K(changed and 1, changed and 0x11 != 16)) {
                    val clickChanged = p.g(onAddGroup)
                    var onClick = p.H()
                    val empty = k.a
                    if (clickChanged || onClick === empty) {
                        onClick = ActionWrapper(onAddGroup, 9)
                        p.e0(onClick)
                    }
                    B2_2.h(onClick as () -> Unit, null, false, null, HabitScreens.addGroupTopBarContent, p, 196608, 30)

                    // Throws NullPointerException when state is null.
                    val selector = state!!.groupsSelector
                    val firstChanged = p.i(actionViewModel)
                    var onFirst = p.H()
                    if (firstChanged || onFirst === empty) {
                        // Indices 2 and 3 select the group sort actions, distinct from the 0 and 1
                        // used for habits.
                        onFirst = ViewModelActionLambda(actionViewModel, 2)
                        p.e0(onFirst)
                    }
                    val firstAction = onFirst as () -> Unit
                    val secondChanged = p.i(actionViewModel)
                    var onSecond = p.H()
                    if (secondChanged || onSecond === empty) {
                        onSecond = ViewModelActionLambda(actionViewModel, 3)
                        p.e0(onSecond)
                    }
                    SortOrderSelector(selector, firstAction, onSecond as () -> Unit, p, 0)
                } else {
                    p.N()
                }
                return Unit
            }

        }
        // Kind 1 (the records body) and the other kinds (the day-indicator row): ContentLambda.kinds.kt.
        return Unit
    }
}
