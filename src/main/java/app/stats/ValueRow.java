package app.stats;

import androidx.compose.runtime.Composer;
import W9.Unit;

import a0.b_2;
import la.Function2;

public final class ValueRow implements Function2 {
    public final String text;
    public final long color;
    public final long secondaryColor;

    /**
     * The final int is ignored. The flags passed on are always b_2.B(1), whatever the caller
     * supplied.
     */
    public ValueRow(String text, long color, long secondaryColor, int i) {
        this.text = text;
        this.color = color;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int flags = b_2.B(1);
        RecordComposablesKt.StyledLabel(this.text, this.color, this.secondaryColor, composer, flags);
        return Unit.INSTANCE;
    }
}
