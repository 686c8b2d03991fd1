/*
 * Replays a StyledLabel call for one label and its content and container colours whenever it is
 * invoked with a Composer. The two colours are longs passed through unchanged. The Composer is
 * cast from the first argument, so anything else there throws ClassCastException.
 */
package app.stats;

import androidx.compose.runtime.Composer;
import W9.Unit;

import a0.b_2;
import la.Function2;

public final class StyledLabelRestarter implements Function2 {
    public final String label;
    public final long contentColor;
    public final long containerColor;

    /**
     * The final int is ignored. The flags passed on are always b_2.B(1), whatever the caller
     * supplied.
     */
    public StyledLabelRestarter(String label, long contentColor, long containerColor, int i) {
        this.label = label;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int flags = b_2.B(1);
        RecordComposablesKt.StyledLabel(this.label, this.contentColor, this.containerColor, composer, flags);
        return Unit.INSTANCE;
    }
}
