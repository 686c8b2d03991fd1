/*
 * Holds two inset values (19 and 22), a top app bar colour set read from the current MaterialTheme
 * scheme, and a body text style built from a Poppins base. The colour method needs the caller's
 * Composer; the text style does not.
 */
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
     * Top app bar colours: surface behind, primary for the navigation icon, title and actions.
     */
    public static TopAppBarColors topAppBarColors(Composer composer) {
        long containerColor = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.Surface);
        // Surface is used for both the normal and the scrolled container, so the two states share
        // one colour.
        long scrolledContainerColor = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.Surface);
        long navigationIconContentColor = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.Primary);
        long titleContentColor = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.Primary);
        long actionIconContentColor = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.Primary);
        return n5_2.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor, composer, 0);
    }

    public static TextStyle bodyTextStyle() {
        // The base is 16-size Medium Poppins. Only size 20 is passed to K_2Kt.a, with null for the
        // weight, unlike the other styles, which also set a weight.
        return K_2Kt.a(TextStyle.Companion, K_2Kt.K_2(0L, z_2.y(16), FontWeight.Companion.getMedium(), AppFonts.poppins, 0L, 0, 0L, 16777177), 0L, z_2.y(20), null, null, 0L, 0L, null, 16777213);
    }
}
