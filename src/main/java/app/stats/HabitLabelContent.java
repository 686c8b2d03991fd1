package app.stats;

import app.calendar.CalendarComposables;
import dravomex.DravoMexComposables;
import app.habit.ui.HabitComponentsKt;
import onboarding.HabitScreens;
import app.habitlist.HabitTab;
import app.ui.AppFonts;

import habit.viewmodel.HabitViewModel;

import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit;

import java.time.LocalDate;
import java.util.List;

import W.I4_2;
import W.n0_2;
import W.p0_2;

import W0.K_2;

import W9.Unit;

import a0.b_2;
import a0.l_2;
import a0.p_2;

import a1.H_2;
import a1.y_2;

import la.Function0;
import la.Function2;

import app.coroutines.s_2;

import app.ui.util.z_2;

/**
 * Mode picks the composable, and the types of first and second must match that mode or the casts
 * in invoke throw ClassCastException. In modes 0, 3, 4 and the default mode, index is a flag word.
 * In modes 1, 2 and 5 it is a plain value.
 */
public final class HabitLabelContent implements Function2 {
    public final int mode;
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Always sets mode 1. The second int is ignored.
     */
    public HabitLabelContent(int index, int i, String first, String second) {
        this.mode = 1;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * General constructor. The caller is responsible for pairing mode with matching types for
     * first and second.
     */
    public HabitLabelContent(Object first, int index, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /**
     * Sets mode 6, which reaches the default branch. The parameter order is (list, date), which
     * differs from the field order.
     */
    public HabitLabelContent(List second, LocalDate first, int index) {
        this.mode = 6;
        this.second = second;
        this.first = first;
        this.index = index;
    }

    /**
     * Always sets mode 2. The last int is ignored.
     */
    public HabitLabelContent(s_2 first, la.c_2 second, int index, int i) {
        this.mode = 2;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    s_2 modifier = (s_2) this.first;
                    List state = (List) this.second;
                    l_2 composer = (l_2) obj;
                    ((Number) obj2).intValue();
                    // Bit 1 is ORed into index, and the result is used as the flags. Here index is
                    // not a position.
                    RecordComposablesKt.RecordsPanel(modifier, state, composer, b_2.B(this.index | 1));
                    break;
                }
            case 1:
                {
                    String str = (String) this.first;
                    String label = (String) this.second;
                    l_2 composer = (l_2) obj;
                    ((Number) obj2).intValue();
                    int flags = b_2.B(1);
                    // Here index is the first argument to StatItem, and the flags are fixed.
                    HabitScreens.StatItem(this.index, str, label, composer, flags);
                    break;
                }
            case 2:
                {
                    s_2 modifier = (s_2) this.first;
                    la.c_2 onClick = (la.c_2) this.second;
                    l_2 composer = (l_2) obj;
                    ((Number) obj2).intValue();
                    int flags = b_2.B(1);
                    // Here index is the third argument to ClickableHeader, with fixed flags.
                    HabitComponentsKt.ClickableHeader(modifier, onClick, this.index, composer, flags);
                    break;
                }
            case 3:
                {
                    Habit habit = (Habit) this.first;
                    HabitViewModel state = (HabitViewModel) this.second;
                    l_2 composer = (l_2) obj;
                    ((Number) obj2).intValue();
                    DravoMexComposables.HabitOptionToggles(habit, state, composer, b_2.B(this.index | 1));
                    break;
                }
            case 4:
                {
                    Habit habit = (Habit) this.first;
                    Function0 onDeleteClick = (Function0) this.second;
                    l_2 composer = (l_2) obj;
                    ((Number) obj2).intValue();
                    DravoMexComposables.ReminderTimeRow(habit, onDeleteClick, composer, b_2.B(this.index | 1));
                    break;
                }
            case 5:
                {
                    HabitTab item = (HabitTab) this.first;
                    HabitViewModel state = (HabitViewModel) this.second;
                    l_2 composer = (l_2) obj;
                    int intValue = ((Number) obj2).intValue();
                    boolean changed = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    p_2 composerImpl = (p_2) composer;
                    if (composerImpl.K(forced, changed)) {
                        String name = item.name();
                        y_2 appFontFamily = AppFonts.outfit;
                        long fontSize = z_2.y(18);
                        K_2 baseStyle = new K_2(0L, fontSize, H_2.w, appFontFamily, 0L, 0, 0L, 16777177);
                        long smallFontSize = z_2.y(14);
                        // The weight is y when pendingSaves.h() equals this tab's index, and x
                        // otherwise.
                        H_2 weight = state.pendingSaves.h() == this.index ? H_2.y : H_2.x;
                        // Derived from the base style, replacing size 18 with 14 and setting the
                        // chosen weight.
                        K_2 finalStyle = K_2.a(baseStyle, 0L, smallFontSize, weight, null, 0L, 0L, null, 16777209);
                        long color;
                        // The colour is picked by index: 0 uses q, 1 uses a, 2 uses f, and
                        // anything else uses w. Each branch opens its own group and closes it with
                        // p(false).
                        switch (this.index) {
                            case 0:
                                composerImpl.T(-482418115);
                                color = ((n0_2) composerImpl.k(p0_2.a)).q;
                                composerImpl.p(false);
                                break;
                            case 1:
                                composerImpl.T(-482415909);
                                color = ((n0_2) composerImpl.k(p0_2.a)).a;
                                composerImpl.p(false);
                                break;
                            case 2:
                                composerImpl.T(-482413763);
                                color = ((n0_2) composerImpl.k(p0_2.a)).f;
                                composerImpl.p(false);
                                break;
                            default:
                                composerImpl.T(-482411463);
                                color = ((n0_2) composerImpl.k(p0_2.a)).w;
                                composerImpl.p(false);
                                break;
                        }
                        I4_2.b(name, null, color, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, finalStyle, composerImpl, 0, 3120, 55290);
                    } else {
                        composerImpl.N();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Handles mode 6 and any mode above 5 not listed. first must be a LocalDate
                    // and second a List.
                    List records = (List) this.second;
                    LocalDate date = (LocalDate) this.first;
                    l_2 composer = (l_2) obj;
                    ((Number) obj2).intValue();
                    CalendarComposables.DayRecords(records, date, composer, b_2.B(this.index | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
