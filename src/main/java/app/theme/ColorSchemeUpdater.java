package app.theme;

import W9.A_2;

import a0.l_2;

import la.e_2;

public final class ColorSchemeUpdater implements e_2 {

    public final boolean dynamicColor;
    public final boolean highContrast;
    public final i0.d_2 colorScheme;
    
    public ColorSchemeUpdater(boolean dynamicColor, boolean highContrast, i0.d_2 colorScheme, int i) {

        this.dynamicColor = dynamicColor;
        this.highContrast = highContrast;
        this.colorScheme = colorScheme;
    }
    
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        // Both arguments must be non-null and of these types. The casts throw ClassCastException
        // otherwise, and a null second argument throws NullPointerException.
        l_2 composer = (l_2) composerObject;
        ((Integer) changedObject).getClass();
        int nextLocalIntId = a0.b_2.B(385);

        ThemeKt.AppTheme(dynamicColor, highContrast, this.colorScheme, composer, nextLocalIntId);

        return A_2.a;
    }

}
