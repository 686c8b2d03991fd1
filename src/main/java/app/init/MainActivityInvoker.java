/*
 * A no-argument callback bound to a MainActivity whose action is chosen by index: 0 builds an
 * AppLockManager for the activity, and any other value runs MainActivity.authenticate and returns
 * Unit.
 */
package app.init;

import applock.AppLockManager;

import com.welnevik.habit_tracker.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityInvoker implements Function0 {
    public final int index;
    public final MainActivity activity;

    public MainActivityInvoker(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                return new AppLockManager(mainActivity);
            // Every index other than 0, negatives included, lands here.
            default:
                MainActivity.authenticate(mainActivity);
                return Unit.INSTANCE;
        }
    }
}
