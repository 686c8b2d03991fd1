/*
 * A one-shot suspend lambda, launched from SubscriptionViewModel.onCustomerInfoUpdated, that saves
 * the latest subscription expiry. It converts the Date to epoch milliseconds and launches a
 * LongSettingCoroutine with that value on the IO dispatcher in the view model's scope. The write
 * therefore runs in a second coroutine, and this one ends without suspending.
 */
package habit.viewmodel;

import androidx.lifecycle.ViewModelKt;

import java.util.Date;

public final class ScheduleExpiryLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SubscriptionViewModel viewModel;
    public final Date expiryDate;

    public ScheduleExpiryLambda(SubscriptionViewModel subscriptionViewModel, Date date, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
        this.expiryDate = date;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create copies the view model and the date into a new instance. The coroutine-scope
        // argument is not kept.
        return new ScheduleExpiryLambda(this.viewModel, this.expiryDate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleExpiryLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // getTime gives milliseconds since the epoch. refreshSubscription passes a
        // System.currentTimeMillis value, in the same unit, to LongSettingCoroutine.
        long time = expiryDate.getTime();
        SubscriptionViewModel subscriptionViewModel = viewModel;
        LongSettingCoroutine saveExpiry = new LongSettingCoroutine(subscriptionViewModel, time);
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(subscriptionViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> saveExpiry.run((kotlin.coroutines.Continuation) c));
        return kotlin.Unit.INSTANCE;
    }
}
