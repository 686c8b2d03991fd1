/*
 * A two-argument callback that re-runs one of two composables when Compose restarts their group.
 * kind 0 calls AnimationSpecs.HabitFadeContent and kind 1 calls HabitListUiKt.HabitTitleRow. Each
 * constructor fixes kind and captures the original arguments. invoke passes the incoming Composer
 * together with the saved changed flags, OR'd with 1 and run through a0.b_2.B.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.habitlist.HabitListUiKt;

import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines.s_2;

public final class ComposeRecomposeLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object value;
    public final int changed;

    public ComposeRecomposeLambda(AnimationSpecs owner, boolean visible, ComposableLambda content, int changed) {
        this.kind = 0;
        this.target = owner;
        this.flag = visible;
        this.value = content;
        this.changed = changed;
    }

    public ComposeRecomposeLambda(s_2 modifier, Habit habit, boolean done, int changed) {
        this.kind = 1;
        this.target = modifier;
        this.value = habit;
        this.flag = done;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = a0.b_2.B(this.changed | 1);
                ((AnimationSpecs) this.target).HabitFadeContent(this.flag, (ComposableLambda) this.value, composer, updateChangedFlags);
                break;
            }
            // Any kind other than 0 is treated as the title-row case.
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = a0.b_2.B(this.changed | 1);
                Habit habit = (Habit) this.value;
                HabitListUiKt.HabitTitleRow((s_2) this.target, habit, this.flag, composer2, updateChangedFlags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
