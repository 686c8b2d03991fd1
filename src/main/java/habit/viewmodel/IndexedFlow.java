package habit.viewmodel;

public final class IndexedFlow implements Aa.h_2 {
    public final int kind;
    public final Aa.h_2 upstream;

    /**
     * kind selects the MappingCollector variant: 0, 1 and 2 map to themselves, and any other value
     * uses 3.
     */
    public IndexedFlow(Aa.h_2 flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override
    public final Object a(Aa.i_2 collector, aa.c_2 continuation) {
        ba.a_2 coroutineSingletons;
        switch (this.kind) {
            case 0:
                Object collect = upstream.a(new MappingCollector(collector, 0), continuation);
                // The suspended marker is passed through so the caller suspends too. Any other
                // completion reports unit.
                return collect == (coroutineSingletons = ba.a_2.COROUTINE_SUSPENDED) ? collect : W9.A_2.a;
            case 1:
                Object collect2 = upstream.a(new MappingCollector(collector, 1), continuation);
                return collect2 == (coroutineSingletons = ba.a_2.COROUTINE_SUSPENDED) ? collect2 : W9.A_2.a;
            case 2:
                Object collect3 = upstream.a(new MappingCollector(collector, 2), continuation);
                return collect3 == (coroutineSingletons = ba.a_2.COROUTINE_SUSPENDED) ? collect3 : W9.A_2.a;
            default:
                Object collect4 = upstream.a(new MappingCollector(collector, 3), continuation);
                return collect4 == (coroutineSingletons = ba.a_2.COROUTINE_SUSPENDED) ? collect4 : W9.A_2.a;
        }
    }
}
