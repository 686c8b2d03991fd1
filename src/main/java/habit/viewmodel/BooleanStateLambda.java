package habit.viewmodel;

public final class BooleanStateLambda extends ca.i_2 implements la.e_2 {
    public boolean value;
    public final SubscriptionViewModel viewModel;

    /**
     * Carries a Boolean into expiredState on the view model.
     */
    public BooleanStateLambda(SubscriptionViewModel subscriptionViewModel, aa.c_2 continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final aa.c_2 create(Object obj, aa.c_2 continuation) {
        BooleanStateLambda lambda = new BooleanStateLambda(this.viewModel, continuation);
        // The argument must be a non-null Boolean; unboxing throws otherwise.
        lambda.value = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes and reboxes the argument, so null fails here before create runs.
        return ((BooleanStateLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (aa.c_2) obj2)).invokeSuspend(W9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.value;
        ba.a_2 coroutineSingletons = ba.a_2.COROUTINE_SUSPENDED;
        C3.f_2.f0(obj);
        this.viewModel.expiredState.setValue(z);
        return W9.A_2.a;
    }
}
