package habit.viewmodel;

/**
 * Despite the name, this only sets viewModel.isShowCompleted to true.
 */
public final class SetPremiumTrueLambda extends ca.i_2 implements la.e_2 {
    public final MainViewModel viewModel;

    public SetPremiumTrueLambda(MainViewModel viewModel, aa.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final aa.c_2 create(Object obj, aa.c_2 continuation) {
        // Each run gets a fresh instance holding the same view model; the first argument is
        // ignored.
        return new SetPremiumTrueLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPremiumTrueLambda) create((xa.B_2) obj, (aa.c_2) obj2)).invokeSuspend(W9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ba.a_2 coroutineSingletons = ba.a_2.COROUTINE_SUSPENDED;
        C3.f_2.f0(obj);
        this.viewModel.isShowCompleted.setValue(Boolean.TRUE);
        return W9.A_2.a;
    }
}
