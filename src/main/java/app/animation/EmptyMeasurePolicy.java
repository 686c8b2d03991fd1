/*
 * Measure policy that ignores its list of children. The layout's size comes from k1.a_2.k and
 * k1.a_2.j applied to the constraints, and the shared EmptyPlacement is used for placement.
 */
package app.animation;

import androidx.compose.ui.layout.MeasurePolicy;
import J0.N_2;
import J0.O_2;

import java.util.List;

public final class EmptyMeasurePolicy implements MeasurePolicy {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    @Override
    public final N_2 measure_3p2s80s(O_2 scope, List list, long constraints) {
        int width = k1.a_2.k(constraints);
        int height = k1.a_2.j(constraints);
        EmptyPlacement placement = EmptyPlacement.INSTANCE;
        return scope.y(width, height, X9.t_2.a, placement);
    }
}
