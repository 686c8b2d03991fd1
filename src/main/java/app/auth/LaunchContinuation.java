/*
 * Continuation for AuthHelper.authenticate that keeps the context, result and label across a
 * suspension. On resumption it re-enters authenticate with null arguments and itself, so
 * authenticate can pick up from the saved label.
 */
package app.auth;

import android.content.Context;

public final class LaunchContinuation extends ca.c_2 {
    public Context context;
    public Object result;
    public int label;
    public final AuthHelper owner;

    public LaunchContinuation(AuthHelper owner, ca.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, null, null, null, this);
    }
}
