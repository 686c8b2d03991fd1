/*
 * Holds a button size of 18 and two text styles. smallTextStyle merges an 18-size Medium Outfit
 * base with size 16 and Normal weight, and needs no Composer.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import W0.K_2Kt;

import static androidx.compose.material3.ColorSchemeKt.fromToken;

import app.ui.util.z_2;

public abstract class IconDefaults {
    public static final float ButtonSize = 18;

    public static TextStyle smallTextStyle() {
        return K_2Kt.a(TextStyle.Companion, K_2Kt.K_2(0L, z_2.y(18), FontWeight.Companion.getMedium(), AppFonts.outfit, 0L, 0, 0L, 16777177), 0L, z_2.y(16), FontWeight.Companion.getNormal(), null, 0L, 0L, null, 16777209);
    }

    /**
     * Needs a Composer only because the tertiary colour is read from the current MaterialTheme
     * scheme. Size 16 matches the base, so only the colour changes.
     */
    public static TextStyle mediumTextStyle(Composer composer) {
        TextStyle base = K_2Kt.K_2(0L, z_2.y(16), FontWeight.Companion.getMedium(), AppFonts.poppins, 0L, 0, 0L, 16777177);
        long fontSize = z_2.y(16);
        return K_2Kt.a(TextStyle.Companion, base, fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.Tertiary), fontSize, null, null, 0L, 0L, null, 16777212);
    }
}
