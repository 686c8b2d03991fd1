package app.theme;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ColorSchemeUpdater implements Function2 {

    public final boolean dynamicColor;
    public final boolean highContrast;
    public final Function2 colorScheme;
    
    public ColorSchemeUpdater(boolean dynamicColor, boolean highContrast, Function2 colorScheme, int i) {

        this.dynamicColor = dynamicColor;
        this.highContrast = highContrast;
        this.colorScheme = colorScheme;
    }
    
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        // Both arguments must be non-null and of these types. The casts throw ClassCastException
        // otherwise, and a null second argument throws NullPointerException.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int nextLocalIntId = a0.b_2.B(385);

        ThemeKt.AppTheme(dynamicColor, highContrast, this.colorScheme, composer, nextLocalIntId);

        return Unit.INSTANCE;
    }

}
