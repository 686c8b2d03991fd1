/*
 * A composable Function2 that receives a Composer and a changed-flags number, then calls one of
 * three composables with the captured flag and action. Mode 0 calls BiometricAuthGate, mode 1
 * calls PinnedToggle, and any other mode calls infoDialog. Each branch passes b_2.B of its own
 * constant as the flags argument, so the incoming changed value is read but not used.
 */
package app.stats;

import androidx.compose.runtime.Composer;
import W9.Unit;

import a0.b_2;
import app.dialogs.HabitDialogs;
import app.ui.habits.HabitUiComponents;

import la.Function0;
import la.Function2;

public final class ComposeSwitch implements Function2 {
    public final int mode;
    public final boolean flag;
    public final Function0 action;

    /**
     * The int i argument is not stored or used.
     */
    public ComposeSwitch(boolean flag, Function0 action, int i, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        switch (this.mode) {
            case 0:
                {
                    int flags = b_2.B(1);
                    RecordComposablesKt.BiometricAuthGate(this.flag, this.action, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = b_2.B(7);
                    HabitUiComponents.PinnedToggle(this.flag, this.action, composer, flags);
                    break;
                }
            default:
                {
                    int flags = b_2.B(49);
                    HabitDialogs.infoDialog(this.flag, this.action, composer, flags);
                    break;
                }
        }
        // Reached after every branch, since each one ends with break.
        return Unit.INSTANCE;
    }
}
