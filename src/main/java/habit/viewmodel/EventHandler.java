package habit.viewmodel;

import androidx.lifecycle.ViewModelKt;

import app.input.Input;
import app.input.TextInput;
import app.input.ValueInput;
import app.result.RecordResponse;

/**
 * kind picks the action. Kinds 0 and 2 take a String. Kinds 1, 3 and 5 or more take an Input. Kind
 * 4 takes a RecordResponse.
 */
public final class EventHandler implements la.c_2 {
    public final int kind;
    public final DbOperationViewModel viewModel;

    public EventHandler(DbOperationViewModel dbOperationViewModel, int i) {
        this.kind = i;
        this.viewModel = dbOperationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        int i = this.kind;
        W9.A_2 unit = W9.A_2.a;
        DbOperationViewModel dbOperationViewModel = this.viewModel;
        switch (i) {
            case 0:
                str = (String) obj;
                Ea.e_2 dispatchers = xa.O_2.a;
                // Kinds 0 to 3 and the default launch a coroutine in the view model scope and
                // return at once. They do not wait for the emit.
                xa.D_2.z(ViewModelKt.getViewModelScope(dbOperationViewModel), Ea.d_2.c, null, new EmitStringValue(dbOperationViewModel, str, null), 2);
                return unit;
            case 1:
                Input input = (Input) obj;
                // Only ValueInput and TextInput carry a value. Any other Input throws B4.a_2
                // before anything is launched.
                if (input instanceof ValueInput) {
                    str = ((ValueInput) input).value;
                } else {
                    if (!(input instanceof TextInput)) {
                        throw new B4.a_2();
                    }
                    str = ((TextInput) input).value;
                }
                Ea.e_2 dispatchers2 = xa.O_2.a;
                xa.D_2.z(ViewModelKt.getViewModelScope(dbOperationViewModel), Ea.d_2.c, null, new EmitStringCoroutine(dbOperationViewModel, str, null), 2);
                return unit;
            case 2:
                str = (String) obj;
                Ea.e_2 dispatchers3 = xa.O_2.a;
                xa.D_2.z(ViewModelKt.getViewModelScope(dbOperationViewModel), Ea.d_2.c, null, new EmitKeyCoroutine(dbOperationViewModel, str, null), 2);
                return unit;
            case 3:
                Input input2 = (Input) obj;
                if (input2 instanceof ValueInput) {
                    str = ((ValueInput) input2).value;
                } else {
                    if (!(input2 instanceof TextInput)) {
                        throw new B4.a_2();
                    }
                    str = ((TextInput) input2).value;
                }
                Ea.e_2 dispatchers4 = xa.O_2.a;
                xa.D_2.z(ViewModelKt.getViewModelScope(dbOperationViewModel), Ea.d_2.c, null, new EmitNameCoroutine(dbOperationViewModel, str, null), 2);
                return unit;
            case 4:
                RecordResponse response = (RecordResponse) obj;
                // Kind 4 alone hands the response straight to resultChannel, on the caller's
                // thread, with no coroutine.
                dbOperationViewModel.resultChannel.i(response);
                return unit;
            default:
                Input input3 = (Input) obj;
                if (input3 instanceof ValueInput) {
                    str = ((ValueInput) input3).value;
                } else {
                    if (!(input3 instanceof TextInput)) {
                        throw new B4.a_2();
                    }
                    str = ((TextInput) input3).value;
                }
                Ea.e_2 dispatchers5 = xa.O_2.a;
                xa.D_2.z(ViewModelKt.getViewModelScope(dbOperationViewModel), Ea.d_2.c, null, new EmitLabelCoroutine(dbOperationViewModel, str, null), 2);
                return unit;
        }
    }
}
