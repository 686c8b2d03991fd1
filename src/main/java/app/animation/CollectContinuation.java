/*
 * Continuation for a suspended MappingCollector.emit call; on resumption it stores the result and
 * calls emit again with itself.
 */
package app.animation;

import habit.viewmodel.MappingCollector;

public final class CollectContinuation extends ca.c_2 {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public CollectContinuation(MappingCollector collector, aa.c_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
