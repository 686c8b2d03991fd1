/*
 * A Flow that forwards its upstream through a MappingCollector chosen by kind, so one class serves
 * four mapping flows. collect hands the downstream collector, wrapped in that MappingCollector, to
 * the upstream. It passes on the suspension marker when the upstream collection suspends and
 * returns Unit otherwise, which keeps the suspend contract for callers.
 */
package habit.viewmodel;

public final class IndexedFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow upstream;

    public IndexedFlow(kotlinx.coroutines.flow.Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object coroutineSingletons;
        // Kinds 0, 1 and 2 use the mapping with the same number. Any other kind, for example 7,
        // uses MappingCollector(collector, 3), the same as kind 3.
        switch (this.kind) {
            case 0:
                Object collect = upstream.collect(new MappingCollector(collector, 0), continuation);
                // Any upstream return value other than COROUTINE_SUSPENDED is replaced by Unit.
                return collect == (coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : kotlin.Unit.INSTANCE;
            case 1:
                Object collect2 = upstream.collect(new MappingCollector(collector, 1), continuation);
                return collect2 == (coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? collect2 : kotlin.Unit.INSTANCE;
            case 2:
                Object collect3 = upstream.collect(new MappingCollector(collector, 2), continuation);
                return collect3 == (coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? collect3 : kotlin.Unit.INSTANCE;
            default:
                Object collect4 = upstream.collect(new MappingCollector(collector, 3), continuation);
                return collect4 == (coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? collect4 : kotlin.Unit.INSTANCE;
        }
    }
}
