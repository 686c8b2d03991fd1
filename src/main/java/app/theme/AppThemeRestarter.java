/*
 * Replays an AppTheme call with the stored darkTheme, dynamicColor and content whenever it is
 * invoked with a Composer. The stored values are final, so every replay applies the same theme
 * choice and the same content. The changed flags come only from the constant 385 run through
 * b_2.B. The call goes to ThemeKt.AppTheme, the file-level function of Theme.kt.
 */
package app.theme;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AppThemeRestarter implements Function2 {

    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final Function2 content;
    
    public AppThemeRestarter(boolean darkTheme, boolean dynamicColor, Function2 content, int i) {

        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
    }
    
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        // Both arguments must be non-null and of these types. The casts throw ClassCastException
        // otherwise, and a null second argument throws NullPointerException.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int changedFlags = a0.b_2.B(385);

        ThemeKt.AppTheme(this.darkTheme, this.dynamicColor, this.content, composer, changedFlags);

        return Unit.INSTANCE;
    }

}
