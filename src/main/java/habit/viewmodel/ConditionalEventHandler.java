/*
 * A Function1 that turns a UI Input into a background emit on the BillingViewModel. When enabled
 * is true, the string is taken from a ValueInput or TextInput, and an EmitTextCoroutine for it is
 * launched on the IO dispatcher in the view model's scope. The call returns Unit before that
 * coroutine finishes.
 */
package habit.viewmodel;

import androidx.lifecycle.ViewModelKt;

import app.input.Input;
import app.input.TextInput;
import app.input.ValueInput;

/**
 * Like EventHandler but gated by enabled. Kind 0 launches EmitTextCoroutine, and any other kind
 * launches it as well.
 */
public final class ConditionalEventHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean enabled;
    public final BillingViewModel viewModel;

    public ConditionalEventHandler(boolean enabled, BillingViewModel viewModel, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BillingViewModel billingViewModel = this.viewModel;
        // enabled is fixed at construction, so a handler made while disabled stays inert. A change
        // of that flag needs a new handler.
        boolean z = this.enabled;
        // The cast to Input happens before enabled is checked, so a non-Input argument throws
        // ClassCastException even when the handler is disabled.
        Input input = (Input) obj;
        switch (i) {
            case 0:
                if (z) {
                    if (input instanceof ValueInput) {
                        str = ((ValueInput) input).value;
                    } else {
                        // Only ValueInput and TextInput are accepted; anything else throws NoWhenBranchMatchedException.
                        if (!(input instanceof TextInput)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        str = ((TextInput) input).value;
                    }
                    // The launch does not wait, and its Job is dropped, so the emit is cancelled
                    // only together with the view model's scope.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new EmitTextCoroutine(billingViewModel, str).run((kotlin.coroutines.Continuation) c));
                }
                return unit;
            default:
                if (z) {
                    if (input instanceof ValueInput) {
                        str = ((ValueInput) input).value;
                    } else {
                        if (!(input instanceof TextInput)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        str = ((TextInput) input).value;
                    }
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new EmitTextCoroutine(billingViewModel, str).run((kotlin.coroutines.Continuation) c));
                }
                // With enabled false, this branch returns Unit without reading the input or
                // launching anything.
                return unit;
        }
    }
}
