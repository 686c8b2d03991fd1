/*
 * Two suspend lambdas share this class, selected by kind. Kind 0 is built with a HabitViewModel
 * and takes a flow collector, a Throwable and a continuation; it writes an ErrorResult carrying
 * the Throwable into the view model's filterResult. Kind 1 takes two RecordResponse values and
 * merges them into a single response. Each invoke builds a new instance holding its arguments and
 * runs invokeSuspend on it immediately, and neither kind suspends.
 */
package habit.viewmodel;

import app.result.ErrorResult;
import app.result.LoadingResult;
import app.result.RecordResponse;
import app.result.RecordResponseFound;

public final class CombineResultLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * For kind 0, first holds the Throwable. For kind 1, it holds the first response.
     */
    public Object first;
    public final int kind;
    /**
     * For kind 0, second holds the HabitViewModel. For kind 1, it holds the second response, so
     * its type depends on kind.
     */
    public Object second;

    /**
     * Builds a kind 1 instance. invoke passes an arity of 3, which goes on to SuspendLambda.
     */
    public CombineResultLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
        this.kind = 1;
    }

    public CombineResultLambda(HabitViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.kind = 0;
        this.second = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) obj;
                    Throwable th = (Throwable) obj2;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
                    // Kind 0 returns Unit itself and drops whatever invokeSuspend gives back.
                    CombineResultLambda combineResultLambda = new CombineResultLambda((HabitViewModel) this.second, continuation);
                    combineResultLambda.first = th;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    combineResultLambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    RecordResponse firstResult = (RecordResponse) obj;
                    RecordResponse secondResult = (RecordResponse) obj2;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
                    CombineResultLambda combineResultLambda = new CombineResultLambda(3, continuation);
                    combineResultLambda.first = firstResult;
                    combineResultLambda.second = secondResult;
                    // Kind 1 returns the merged response as the lambda's value.
                    return combineResultLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Throwable th = (Throwable) this.first;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    ((HabitViewModel) this.second).getFilterResult().setValue(new ErrorResult(th));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Examples: Found(a) with Found(b) gives Found(Pair(a, b)); Error(e) with
                    // Loading gives Loading; Error(e1) with Error(e2) gives a new ErrorResult with
                    // e1. A found value next to a response of any other subtype gives an Unknown
                    // Error.
                    RecordResponse firstResult = (RecordResponse) this.first;
                    RecordResponse secondResult = (RecordResponse) this.second;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    // loading wins over everything, then the first error, then both results combined
                    return !(firstResult instanceof LoadingResult) && !(secondResult instanceof LoadingResult)
                            ? firstResult instanceof ErrorResult ? new ErrorResult(((ErrorResult) firstResult).error)
                            : secondResult instanceof ErrorResult ? new ErrorResult(((ErrorResult) secondResult).error)
                            : firstResult instanceof RecordResponseFound && secondResult instanceof RecordResponseFound
                            ? new RecordResponseFound(new kotlin.Pair(((RecordResponseFound) firstResult).data, ((RecordResponseFound) secondResult).data))
                            : new ErrorResult(new Exception("Unknown Error")) : LoadingResult.INSTANCE;
                }
        }
    }
}
