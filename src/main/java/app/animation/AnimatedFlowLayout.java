/*
 * Records each constraints value a child is measured with into a shared state, which starts from
 * ZeroConstants.ZeroConstraints. a() hands a coroutine that state wrapped in an IndexedFlow with
 * index 2.
 */
package app.animation;

import Aa.V_2;
import Aa.f0_2;

import habit.viewmodel.IndexedFlow;

import J0.L_2;
import J0.N_2;
import J0.O_2;
import J0.Z_2;
import J0.y_2;

public final class AnimatedFlowLayout implements S3.f_2, y_2 {
    public final f0_2 state;

    public AnimatedFlowLayout() {
        this.state = V_2.b(new k1.a_2(ZeroConstants.ZeroConstraints));
    }

    @Override
    public final Object a(aa.c_2 continuation) {
        return V_2.j(new IndexedFlow(this.state, 2), (ca.c_2) continuation);
    }

    @Override
    public final N_2 measure_3p2s80s(O_2 scope, L_2 measurable, long constraints) {
        // The state is written before the child is measured, so it holds these constraints even if
        // measuring throws.
        this.state.j(null, new k1.a_2(constraints));
        Z_2 placeable = measurable.F(constraints);
        int width = placeable.a;
        int height = placeable.b;
        C.l_2 placementBlock = new C.l_2(placeable, 7);
        return scope.y(width, height, X9.t_2.a, placementBlock);
    }
}
