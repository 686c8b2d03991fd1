/*
 * Holds the resumable state for SuspendingWork.execute. invokeSuspend stores the value it is
 * resumed with in result, sets the sign bit of label, and passes this object back to the handle's
 * execute.
 */
package app.cache;

public final class ResumableCall extends ca.c_2 {
    public Object savedValue;
    public Ga.e_2 savedLock;
    public Object result;
    public int label;
    public final SuspendingWork handle;

    public ResumableCall(SuspendingWork handle, ca.c_2 continuation) {
        super(continuation);
        this.handle = handle;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits of label and only forces the top bit on.
        this.label |= Integer.MIN_VALUE;
        return this.handle.execute(this);
    }
}
