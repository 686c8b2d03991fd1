/*
 * Supplies one of three composable bodies as a three-argument lambda that receives a scope, the
 * Composer and an int of change flags. Each branch tests those flags with p.shouldExecute and
 * either emits its content or calls skipToGroupEnd. Click handlers are cached in the composer's
 * remembered slots and rebuilt only when the object they capture changes or the slot is
 * Composer.Empty. The kind 1 body reads a State's value and passes it to
 * SortOptionAnimatedContent.
 */
package app.ui.screens2

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.Composer
import a0.*
import W.B2_2
import app.calendar.DayIndicator
import app.model.HabitType
import app.result.RecordResponse
import app.settings.SettingsState
import app.settings.groupsSelector
import app.stats.ActionWrapper
import app.stats.ContributionsLambda
import app.stats.SortOptionAnimatedContent
import app.stats.SortOrderSelector
import habit.viewmodel.ActionViewModel
import i0.e_2
import java.time.LocalDate
import java.util.ArrayList

/**
 * kind selects the mode. 0 is the groups bar's actions (add group, sort), 1 is the record content, and any other
 * value draws a row of day indicators.
 */
class ContentLambda : Function3<Any?, Any?, Any?, Any?> {
    val kind: Int
    /**
     * The fields are untyped because their meaning changes with kind. first holds the click
     * lambda for kind 0, a record holder for kind 1, and the date list otherwise.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * kind is fixed at 1. records goes into first, settings into second and habitType into third,
     * matching the casts in the kind 1 branch.
     */
    constructor(settings: SettingsState?, records: MutableState<*>?, habitType: HabitType?) {
        this.kind = 1
        this.second = settings
        this.first = records
        this.third = habitType
    }

    /**
     * Each branch casts p1, p2 and p3 to the types that kind expects. Building this with the wrong
     * kind for its caller throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val onAddGroup = first as () -> Unit
                val state = second as SettingsState?
                val actionViewModel = third as ActionViewModel?
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val p = composer as Composer
                // With changed = 16, (changed and 0x11) is 16, so the first argument is false. Any
                // other value of bits 0 and 4, such as 0, makes it true.
                if (p.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    val clickChanged = p.changed(onAddGroup)
                    var onClick = p.rememberedValue()
                    val empty = Composer.Empty
                    if (clickChanged || onClick === empty) {
                        onClick = ActionWrapper(onAddGroup, 9)
                        p.updateRememberedValue(onClick)
                    }
                    B2_2.h(onClick as () -> Unit, null, false, null, HabitScreens.addGroupIcon, p, 196608, 30)

                    // This body needs a non-null SettingsState. A null one throws
                    // NullPointerException through !!.
                    val selector = state!!.groupsSelector
                    // Both slots re-key on the same actionViewModel instance. The remembered
                    // values are read in a fixed order, so the first slot keeps
                    // ViewModelActionLambda kind 2 and the second keeps kind 3.
                    val firstChanged = p.changedInstance(actionViewModel)
                    var onFirst = p.rememberedValue()
                    if (firstChanged || onFirst === empty) {
                        onFirst = ViewModelActionLambda(actionViewModel, 2)
                        p.updateRememberedValue(onFirst)
                    }
                    val firstAction = onFirst as () -> Unit
                    val secondChanged = p.changedInstance(actionViewModel)
                    var onSecond = p.rememberedValue()
                    if (secondChanged || onSecond === empty) {
                        onSecond = ViewModelActionLambda(actionViewModel, 3)
                        p.updateRememberedValue(onSecond)
                    }
                    SortOrderSelector(selector, firstAction, onSecond as () -> Unit, p, 0)
                } else {
                    p.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val state = second as SettingsState?
                val record = first as State<*>
                val habitType = third as HabitType?
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Adds 4 or 2 from p.changed(padding) only when the caller left both bits of mask 6
                // clear.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                val p = composer as Composer
                // For changed = 2, which is padding left unchanged by the check above, (changed
                // and 0x13) is 2 rather than 18, so shouldExecute gets true as its first argument.
                if (p.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    // The term changed shl 3 and 0x70 moves change bits 1 to 3 up into mask 0x70.
                    // For example, 4 becomes 32. The result is combined with the fixed 0x180000.
                    SortOptionAnimatedContent(
                        state,
                        padding,
                        record.value as RecordResponse?,
                        0,
                        null,
                        null,
                        e_2.e(-882204840, ContributionsLambda(2, state, habitType), p),
                        p,
                        changed shl 3 and 0x70 or 0x180000,
                        56
                    )
                } else {
                    p.skipToGroupEnd()
                }
                return Unit
            }
        }
        val dates = first as ArrayList<*>
        val contributedDates = second as ArrayList<Any?>
        val habitType = third as HabitType?
        val scope = p1 as RowScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val p = composer as Composer
        if (p.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            // An empty dates list emits nothing. Every entry must be a LocalDate, or the cast
            // throws ClassCastException.
            val size = dates.size
            for (index in 0 until size) {
                val date = dates[index] as LocalDate
                // contains uses equals, so a date is marked as contributed if any equal LocalDate
                // is in contributedDates. The today flag compares against LocalDate.now() on every
                // pass, which uses the system clock and default time zone.
                DayIndicator(null, contributedDates.contains(date), date == LocalDate.now(), habitType, p, 0)
            }
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }
}
