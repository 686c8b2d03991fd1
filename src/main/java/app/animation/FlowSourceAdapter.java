/*
 * On each call to a(), hands over the owner's current state wrapped in an IndexedFlow with index
 * 1, together with the caller's continuation.
 */
package app.animation;

import Aa.V_2;

import habit.viewmodel.IndexedFlow;

public final class FlowSourceAdapter implements S3.f_2 {
    public final StateHolder owner;

    public FlowSourceAdapter(StateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object a(aa.c_2 completion) {
        return V_2.j(new IndexedFlow(this.owner.state, 1), (ca.c_2) completion);
    }
}
