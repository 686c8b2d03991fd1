/*
 * A suspend lambda that turns HabitViewModel's showCompleted flag off each time it is launched.
 */
package habit.viewmodel;

/**
 * Arity 2 matches Function2: the scope and the continuation.
 */
public final class ShowCompletedOffLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HabitViewModel viewModel;

    public ShowCompletedOffLambda(HabitViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance holding the same view model; the first argument is
        // ignored.
        return new ShowCompletedOffLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body with
        // Unit as the resume value.
        return ((ShowCompletedOffLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the lambda is resumed with a failure, so the flag is then left as it was.
        kotlin.ResultKt.throwOnFailure(obj);
        // The only effect. There is no suspension point, so the body finishes in one pass.
        this.viewModel.getShowCompleted().setValue(Boolean.FALSE);
        // Returning Unit, never COROUTINE_SUSPENDED, tells the caller that the body has completed.
        return kotlin.Unit.INSTANCE;
    }
}
