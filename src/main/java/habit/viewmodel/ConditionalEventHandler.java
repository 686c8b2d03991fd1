package habit.viewmodel;

import androidx.lifecycle.ViewModelKt;

import app.input.Input;
import app.input.TextInput;
import app.input.ValueInput;

/**
 * Like EventHandler but gated by enabled. Kind 0 launches EmitTextCoroutine, and any other kind
 * launches EmitFlagCoroutine.
 */
public final class ConditionalEventHandler implements la.c_2 {
    public final int kind;
    public final boolean enabled;
    public final DbOperationViewModel viewModel;

    public ConditionalEventHandler(boolean z, DbOperationViewModel dbOperationViewModel, int i) {
        this.kind = i;
        this.enabled = z;
        this.viewModel = dbOperationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        int i = this.kind;
        W9.A_2 unit = W9.A_2.a;
        DbOperationViewModel dbOperationViewModel = this.viewModel;
        boolean z = this.enabled;
        // The cast runs even when disabled, so a non-Input argument throws either way.
        Input input = (Input) obj;
        switch (i) {
            case 0:
                // When disabled, the input's type is never checked and nothing is launched.
                if (z) {
                    if (input instanceof ValueInput) {
                        str = ((ValueInput) input).value;
                    } else {
                        // Only ValueInput and TextInput are accepted; anything else throws B4.a_2.
                        if (!(input instanceof TextInput)) {
                            throw new B4.a_2();
                        }
                        str = ((TextInput) input).value;
                    }
                    Ea.e_2 dispatchers = xa.O_2.a;
                    xa.D_2.z(ViewModelKt.getViewModelScope(dbOperationViewModel), Ea.d_2.c, null, new EmitTextCoroutine(dbOperationViewModel, str, null), 2);
                }
                return unit;
            default:
                if (z) {
                    if (input instanceof ValueInput) {
                        str = ((ValueInput) input).value;
                    } else {
                        if (!(input instanceof TextInput)) {
                            throw new B4.a_2();
                        }
                        str = ((TextInput) input).value;
                    }
                    Ea.e_2 dispatchers2 = xa.O_2.a;
                    xa.D_2.z(ViewModelKt.getViewModelScope(dbOperationViewModel), Ea.d_2.c, null, new EmitFlagCoroutine(dbOperationViewModel, str, null), 2);
                }
                return unit;
        }
    }
}
