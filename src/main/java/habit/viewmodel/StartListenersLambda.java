package habit.viewmodel;

import app.data.CacheProvider;

public final class StartListenersLambda extends ca.i_2 implements la.e_2 {
    public final MainViewModel viewModel;

    public StartListenersLambda(MainViewModel mainViewModel, aa.c_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final aa.c_2 create(Object obj, aa.c_2 continuation) {
        return new StartListenersLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartListenersLambda) create((xa.B_2) obj, (aa.c_2) obj2)).invokeSuspend(W9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ba.a_2 coroutineSingletons = ba.a_2.COROUTINE_SUSPENDED;
        C3.f_2.f0(obj);
        // Mapper 1 and handler kind 0 serve "habits". Mapper 2 and handler kind 1 serve "groups".
        // The pairs must stay matched.
        SnapshotMapper mapper = new SnapshotMapper(1);
        MainViewModel viewModel = this.viewModel;
        ErrorHandler errorHandler = new ErrorHandler(viewModel, 0);
        ResultHandler resultHandler = new ResultHandler(viewModel, 0);
        com.google.firebase.firestore.CollectionReference store = CacheProvider.getInstance().collection("habits");
        // The value returned by addSnapshotListener is not kept, so nothing here can detach the listener. Each
        // run adds another pair.
        store.addSnapshotListener(viewModel.firestoreSettings, new SnapshotListener(errorHandler, mapper, resultHandler));

        SnapshotMapper mapper2 = new SnapshotMapper(2);
        ErrorHandler errorHandler2 = new ErrorHandler(viewModel, 1);
        ResultHandler resultHandler2 = new ResultHandler(viewModel, 1);
        com.google.firebase.firestore.CollectionReference store2 = CacheProvider.getInstance().collection("groups");
        store2.addSnapshotListener(viewModel.firestoreSettings, new SnapshotListener(errorHandler2, mapper2, resultHandler2));

        return W9.A_2.a;
    }
}
