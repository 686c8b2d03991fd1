/*
 * Continuation state for MappingCollector.emit. On resume it saves the value in result and calls
 * emit again, passing a null value and this object.
 */
package habit.viewmodel;

public final class EmitContinuation extends ca.c_2 {
    public Object result;
    public int labelBits;
    public final MappingCollector mapper;

    public EmitContinuation(MappingCollector mappingCollector, aa.c_2 continuation) {
        super(continuation);
        this.mapper = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend call
        this.labelBits |= Integer.MIN_VALUE;
        return mapper.emit(null, this);
    }
}
