package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import W.n5_2;

import W0.K_2Kt;

import static androidx.compose.material3.ColorSchemeKt.fromToken;

import app.ui.util.z_2;

public abstract class ListItemDefaults {
    public static final float startInset = 19;
    public static final float endInset = 22;

    /**
     * Each scheme color is replaced by its default only when it equals 16; e.g. p equal to 16
     * yields defaults.a and defaults.b.
     */
    public static TopAppBarColors resolveColors(Composer composer) {
        float f = n5_2.a;
        // first and second both read p; third to fifth all read a.
        long first = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.Surface);
        long second = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.Surface);
        long third = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.Primary);
        long fourth = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.Primary);
        long fifth = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.Primary);
        return n5_2.topAppBarColors(first, second, third, fourth, fifth, composer, 0);
    }

    public static TextStyle bodyTextStyle() {
        // The only style here that passes null for weight in the outer call.
        return K_2Kt.a(TextStyle.Companion, K_2Kt.K_2(0L, z_2.y(16), FontWeight.Companion.getMedium(), AppFonts.poppins, 0L, 0, 0L, 16777177), 0L, z_2.y(20), null, null, 0L, 0L, null, 16777213);
    }
}
