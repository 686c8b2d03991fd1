package habit.viewmodel;

import app.result.ErrorResult;
import app.result.LoadingResult;
import app.result.RecordResponse;
import app.result.RecordResponseFound;

/**
 * Two behaviours chosen by kind. Kind 0 publishes a caught throwable to filterResult. Kind 1
 * merges two RecordResponse values into one.
 */
public final class CombineResultLambda extends ca.i_2 implements la.f_2 {
    public Object first;
    public final int kind;
    public Object second;

    public CombineResultLambda(int arity, aa.c_2 continuation) {
        super(arity, continuation);
        // The arity constructor always yields the combining variant and leaves second unset until
        // invoke fills it.
        this.kind = 1;
    }

    public CombineResultLambda(MainViewModel viewModel, aa.c_2 continuation) {
        super(3, continuation);
        this.kind = 0;
        this.second = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    Aa.i_2 flowCollector = (Aa.i_2) obj;
                    Throwable th = (Throwable) obj2;
                    aa.c_2 continuation = (aa.c_2) obj3;
                    // A new instance per call keeps first and second from being shared between
                    // concurrent invocations.
                    CombineResultLambda combineResultLambda = new CombineResultLambda((MainViewModel) this.second, continuation);
                    combineResultLambda.first = th;
                    W9.A_2 unit = W9.A_2.a;
                    // The error path returns unit and discards the body's result.
                    combineResultLambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    RecordResponse firstResult = (RecordResponse) obj;
                    RecordResponse secondResult = (RecordResponse) obj2;
                    aa.c_2 continuation = (aa.c_2) obj3;
                    CombineResultLambda combineResultLambda = new CombineResultLambda(3, continuation);
                    combineResultLambda.first = firstResult;
                    combineResultLambda.second = secondResult;
                    return combineResultLambda.invokeSuspend(W9.A_2.a);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Throwable th = (Throwable) this.first;
                    ba.a_2 coroutineSingletons = ba.a_2.COROUTINE_SUSPENDED;
                    C3.f_2.f0(obj);
                    ((MainViewModel) this.second).filterResult.j(null, new ErrorResult(th));
                    return W9.A_2.a;
                }
            default:
                {
                    RecordResponse firstResult = (RecordResponse) this.first;
                    RecordResponse secondResult = (RecordResponse) this.second;
                    ba.a_2 coroutineSingletons = ba.a_2.COROUTINE_SUSPENDED;
                    C3.f_2.f0(obj);
                    // loading wins over everything, then the first error, then both results combined
                    return !(firstResult instanceof LoadingResult) && !(secondResult instanceof LoadingResult)
                            ? firstResult instanceof ErrorResult ? new ErrorResult(((ErrorResult) firstResult).error)
                            : secondResult instanceof ErrorResult ? new ErrorResult(((ErrorResult) secondResult).error)
                            : firstResult instanceof RecordResponseFound && secondResult instanceof RecordResponseFound
                            ? new RecordResponseFound(new W9.k(((RecordResponseFound) firstResult).data, ((RecordResponseFound) secondResult).data))
                            : new ErrorResult(new Exception("Unknown Error")) : LoadingResult.INSTANCE;
                }
        }
    }
}
