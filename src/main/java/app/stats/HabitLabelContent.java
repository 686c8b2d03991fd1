/*
 * A composable Function2 whose mode picks what to draw from the two captured objects. Modes 0, 3
 * and 4 cast first and second and hand them to RecordsPanel, HabitOptionToggles and
 * ReminderTimeRow, each with b_2.B(index | 1) as its flags. Mode 5 draws a HabitListTab's name as
 * styled text, and there index is the tab's position. Any other mode draws nothing and returns
 * Unit. The casts assume that first and second match the mode; a mismatch throws
 * ClassCastException when invoke runs.
 */
package app.stats;

import app.habit.editor.HabitEditorPartsKt;
import app.habitlist.HabitListTab;
import app.ui.AppFonts;

import habit.viewmodel.HabitViewModel;

import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit;

import java.util.List;

import W.I4_2;
import W.N0_2Kt;
import W.p0_2;

import W0.K_2Kt;

import kotlin.Unit;

import androidx.compose.runtime.LoweredKt;
import a0.b_2;


import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.util.z_2;

public final class HabitLabelContent implements Function2 {
    public final int mode;
    /**
     * Has two meanings. In modes 0, 3 and 4 it is a flags value that gets its low bit forced on,
     * so 6 becomes 7. In mode 5 it is compared with the selected tab and picks the colour.
     */
    public final int index;
    public final Object first;
    public final Object second;

    public HabitLabelContent(Object first, int index, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.first;
                    List records = (List) this.second;
                    Composer composer = (Composer) composerObject;
                    ((Number) changedObject).intValue();
                    // The incoming changed number is read but ignored in favour of the stored
                    // index.
                    RecordComposablesKt.RecordsPanel(modifier, records, composer, b_2.B(this.index | 1));
                    break;
                }
            case 3:
                {
                    Habit habit = (Habit) this.first;
                    HabitViewModel viewModel = (HabitViewModel) this.second;
                    Composer composer = (Composer) composerObject;
                    ((Number) changedObject).intValue();
                    HabitEditorPartsKt.HabitOptionToggles(habit, viewModel, composer, b_2.B(this.index | 1));
                    break;
                }
            case 4:
                {
                    Habit habit = (Habit) this.first;
                    Function0 onSetTime = (Function0) this.second;
                    Composer composer = (Composer) composerObject;
                    ((Number) changedObject).intValue();
                    HabitEditorPartsKt.ReminderTimeRow(habit, onSetTime, composer, b_2.B(this.index | 1));
                    break;
                }
            case 5:
                {
                    HabitListTab tab = (HabitListTab) this.first;
                    HabitViewModel viewModel = (HabitViewModel) this.second;
                    Composer composerImpl = (Composer) composerObject;
                    int intValue = ((Number) changedObject).intValue();
                    // Only the two low bits are tested. For example, 2 gives changed false, while
                    // 0, 1 and 3 give true; forced is the lowest bit alone.
                    boolean changed = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    // When this returns false, skipToGroupEnd() runs instead and nothing is drawn
                    // on this pass.
                    if (LoweredKt.shouldExecute(composerImpl, changed, forced)) {
                        String name = tab.name();
                        FontFamily appFontFamily = AppFonts.outfit;
                        long fontSize = z_2.y(18);
                        // The base style is the outfit family at Medium weight and 18 sp.
                        TextStyle baseStyle = K_2Kt.K_2(0L, fontSize, FontWeight.Companion.getMedium(), appFontFamily, 0L, 0, 0L, 16777177);
                        long smallFontSize = z_2.y(14);
                        // The weight is Bold when selectedTypeTab.intValue equals this tab's index, and SemiBold
                        // otherwise.
                        FontWeight weight = viewModel.getSelectedTypeTab().getIntValue() == this.index ? FontWeight.Companion.getBold() : FontWeight.Companion.getSemiBold();
                        // Layered on the base style: the size drops to 14 sp and the weight chosen
                        // above replaces Medium.
                        TextStyle finalStyle = K_2Kt.a(TextStyle.Companion, baseStyle, 0L, smallFontSize, weight, null, 0L, 0L, null, 16777209);
                        long color;
                        // The colour by tab index: 0 onSurface, 1 primary, 2 secondary, any other error. Each branch
                        // opens its own group and closes it with endReplaceGroup().
                        switch (this.index) {
                            case 0:
                                composerImpl.startReplaceGroup(-482418115);
                                color = N0_2Kt.getQ((ColorScheme) composerImpl.consume(p0_2.a));
                                composerImpl.endReplaceGroup();
                                break;
                            case 1:
                                composerImpl.startReplaceGroup(-482415909);
                                color = N0_2Kt.getA((ColorScheme) composerImpl.consume(p0_2.a));
                                composerImpl.endReplaceGroup();
                                break;
                            case 2:
                                composerImpl.startReplaceGroup(-482413763);
                                color = N0_2Kt.getF((ColorScheme) composerImpl.consume(p0_2.a));
                                composerImpl.endReplaceGroup();
                                break;
                            default:
                                composerImpl.startReplaceGroup(-482411463);
                                color = N0_2Kt.getW((ColorScheme) composerImpl.consume(p0_2.a));
                                composerImpl.endReplaceGroup();
                                break;
                        }
                        // The colour goes in as its own argument, while finalStyle supplies the
                        // font, size and weight.
                        I4_2.b(name, null, color, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, finalStyle, composerImpl, 0, 3120, 55290);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached by modes 0, 3 and 4 after their break, and directly by modes 1, 2 and any
        // unlisted value.
        return Unit.INSTANCE;
    }
}
