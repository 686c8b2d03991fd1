/*
 * A suspend lambda that attaches the two live Firestore listeners of HabitViewModel, one on habits
 * and one on groups, and returns without suspending. Each listener pairs a LambdaDispatcher
 * mapper, an ErrorHandler and a ResultHandler, with indexes 1, 0 and 0 for habits and 2, 1 and 1
 * for groups. ResultHandler kind 0 fills the habits result, and kind 1 fills the group count, the
 * groups and the data result. Both listeners use the view model's listen options.
 */
package habit.viewmodel;

import app.data.FirestoreProvider;

public final class StartListenersLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HabitViewModel viewModel;

    public StartListenersLambda(HabitViewModel habitViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = habitViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StartListenersLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartListenersLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LambdaDispatcher mapper = new LambdaDispatcher(1);
        HabitViewModel viewModel = this.viewModel;
        ErrorHandler errorHandler = new ErrorHandler(viewModel, 0);
        ResultHandler resultHandler = new ResultHandler(viewModel, 0);
        // Each run adds another pair of listeners and another pair of closeables. Listeners
        // already attached are not replaced.
        com.google.firebase.firestore.CollectionReference store = FirestoreProvider.getInstance().collection("habits");
        // Each listener is removed when the view model is cleared, so it neither keeps nor updates a cleared one.
        viewModel.addCloseable(store.addSnapshotListener(viewModel.getListenOptions(), new SnapshotListener(errorHandler, mapper, resultHandler))::remove);

        LambdaDispatcher mapper2 = new LambdaDispatcher(2);
        ErrorHandler errorHandler2 = new ErrorHandler(viewModel, 1);
        ResultHandler resultHandler2 = new ResultHandler(viewModel, 1);
        com.google.firebase.firestore.CollectionReference store2 = FirestoreProvider.getInstance().collection("groups");
        viewModel.addCloseable(store2.addSnapshotListener(viewModel.getListenOptions(), new SnapshotListener(errorHandler2, mapper2, resultHandler2))::remove);

        return kotlin.Unit.INSTANCE;
    }
}
