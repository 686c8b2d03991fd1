/*
 * A suspend lambda taking a Boolean that writes the value into the subscription view model's
 * expiredState. invoke builds a fresh copy through create, which stores the argument in value, and
 * runs that copy at once. invokeSuspend never suspends: it rethrows a failed incoming result and
 * then sets the state.
 */
package habit.viewmodel;

public final class BooleanStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    public final SubscriptionViewModel viewModel;

    public BooleanStateLambda(SubscriptionViewModel subscriptionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BooleanStateLambda lambda = new BooleanStateLambda(this.viewModel, continuation);
        // The argument is unboxed here, so a null or non-Boolean argument fails with an exception
        // before any state changes.
        lambda.value = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanStateLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.expiredState.setValue(z);
        return kotlin.Unit.INSTANCE;
    }
}
