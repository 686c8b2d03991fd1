package habit.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.repository.SettingsRepository;

/**
 * searchQuery starts as the empty string.
 */
public final class ActionViewModel extends ViewModel {

    public final SettingsRepository repository;

    public final a0.h0_2 searchQuery;

    public ActionViewModel(SettingsRepository repository) {
        this.repository = repository;
        this.searchQuery = a0.b_2.t("");
    }

    /**
     * Each call launches a separate coroutine in the view model scope, so it is cancelled when the
     * view model is cleared. Calls are not serialised.
     */
    public final void runAction(la.c_2 action) {
        Ea.e_2 dispatchers = xa.O_2.a;
        xa.D_2.z(
                ViewModelKt.getViewModelScope(this),
                Ea.d_2.c,
                null,
                new RunSettingContinuation(action, null),
                2
        );
    }

}
