/*
 * Continuation state for a suspending call on SettingsCollector. On resume it saves the resumed
 * value in result and calls flow.a again, passing null and itself.
 */
package habit.viewmodel;

public final class CollectContinuation extends ca.c_2 {
    public Object result;
    public int resultState;
    public final SettingsCollector flow;

    public CollectContinuation(SettingsCollector flow, aa.c_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend call
        this.resultState |= Integer.MIN_VALUE;
        return this.flow.a(null, this);
    }
}
