/*
 * A Function1 callback for BillingViewModel events whose behaviour is fixed by kind at
 * construction. Kinds 0 and 2 expect a String, kind 4 expects a RecordResponse, and kinds 1, 3 and
 * all others expect an Input reduced to its string value; an argument of the wrong type fails with
 * ClassCastException. Every kind except 4 launches its own emit coroutine on the IO dispatcher in
 * the view model's scope and returns Unit without waiting for it.
 */
package habit.viewmodel;

import androidx.lifecycle.ViewModelKt;

import app.input.Input;
import app.input.TextInput;
import app.input.ValueInput;
import app.result.RecordResponse;

public final class EventHandler implements kotlin.jvm.functions.Function1 {
    /**
     * kind selects both the expected argument type and the coroutine launched. Any value outside 0
     * to 4 takes the default branch.
     */
    public final int kind;
    public final BillingViewModel viewModel;

    public EventHandler(BillingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BillingViewModel billingViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Kind 0 hands the String as it is to EmitStringValue, which is invoked with the
                // continuation directly rather than through run.
                str = (String) obj;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new EmitStringValue(billingViewModel, str).invoke((kotlin.coroutines.Continuation) c));
                return unit;
            case 1:
                Input input = (Input) obj;
                // Only ValueInput and TextInput carry a value. Any other Input throws NoWhenBranchMatchedException
                // before anything is launched.
                if (input instanceof ValueInput) {
                    str = ((ValueInput) input).value;
                } else {
                    if (!(input instanceof TextInput)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    str = ((TextInput) input).value;
                }
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new EmitStringCoroutine(billingViewModel, str).run((kotlin.coroutines.Continuation) c));
                return unit;
            case 2:
                // Kind 2 also takes the String as given, with no Input unwrapping, and passes it
                // to EmitKeyCoroutine.
                str = (String) obj;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new EmitKeyCoroutine(billingViewModel, str).run((kotlin.coroutines.Continuation) c));
                return unit;
            case 3:
                // Kind 3 unwraps the Input the same way as kind 1 but passes the value to
                // EmitNameCoroutine.
                Input input2 = (Input) obj;
                if (input2 instanceof ValueInput) {
                    str = ((ValueInput) input2).value;
                } else {
                    if (!(input2 instanceof TextInput)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    str = ((TextInput) input2).value;
                }
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new EmitNameCoroutine(billingViewModel, str).run((kotlin.coroutines.Continuation) c));
                return unit;
            case 4:
                RecordResponse response = (RecordResponse) obj;
                // Kind 4 alone hands the response straight to resultFlow, on the caller's
                // thread, with no coroutine.
                billingViewModel.getResultFlow().setValue(response);
                return unit;
            default:
                // Any kind outside 0 to 4, for example 5, unwraps the Input and launches
                // EmitTextCoroutine, the same coroutine that ConditionalEventHandler launches.
                Input input3 = (Input) obj;
                if (input3 instanceof ValueInput) {
                    str = ((ValueInput) input3).value;
                } else {
                    if (!(input3 instanceof TextInput)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    str = ((TextInput) input3).value;
                }
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new EmitTextCoroutine(billingViewModel, str).run((kotlin.coroutines.Continuation) c));
                return unit;
        }
    }
}
