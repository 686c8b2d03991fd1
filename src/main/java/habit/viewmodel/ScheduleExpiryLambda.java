package habit.viewmodel;

import androidx.lifecycle.ViewModelKt;

import java.util.Date;

/**
 * Persists the expiry as epoch milliseconds through LongSettingCoroutine.
 */
public final class ScheduleExpiryLambda extends ca.i_2 implements la.e_2 {
    public final SubscriptionViewModel viewModel;
    public final Date expiryDate;

    public ScheduleExpiryLambda(SubscriptionViewModel subscriptionViewModel, Date date, aa.c_2 continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
        this.expiryDate = date;
    }

    @Override
    public final aa.c_2 create(Object obj, aa.c_2 continuation) {
        // The same expiry date is carried into every new instance.
        return new ScheduleExpiryLambda(this.viewModel, this.expiryDate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleExpiryLambda) create((xa.B_2) obj, (aa.c_2) obj2)).invokeSuspend(W9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ba.a_2 coroutineSingletons = ba.a_2.COROUTINE_SUSPENDED;
        C3.f_2.f0(obj);
        long time = expiryDate.getTime();
        SubscriptionViewModel subscriptionViewModel = viewModel;
        LongSettingCoroutine saveExpiry = new LongSettingCoroutine(subscriptionViewModel, time, null);
        Ea.e_2 dispatchers = xa.O_2.a;
        // The save runs in its own coroutine in the view model scope, so this body returns before
        // the value is written.
        xa.D_2.z(ViewModelKt.getViewModelScope(subscriptionViewModel), Ea.d_2.c, null, new LaunchBlockLambda(saveExpiry, null), 2);
        return W9.A_2.a;
    }
}
