/*
 * Holds shared Material 3 styling: a rounded shape from L.g_2.b(8), a size of 36, and button
 * colour sets read from the current MaterialTheme colour scheme. It also builds text styles by
 * passing a base TextStyle plus size and weight values to K_2Kt.a. Methods that read the theme
 * need the caller's Composer; the others build styles without one.
 */
package app.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import W.D_2;

import W0.K_2Kt;

import static androidx.compose.material3.ColorSchemeKt.fromToken;

import app.ui.util.z_2;

public abstract class ComponentStyles {
    public static final RoundedCornerShape DefaultShape;
    public static final float DefaultSize = 36;

    static {
        DefaultShape = L.g_2.b(8);
    }

    /**
     * When isError is true the error-container colours are used, otherwise the primary-container ones; the disabled
     * colours are surfaceContainerLow and onSurface either way.
     */
    public static ButtonColors containerColors(boolean isError, Composer composer) {
        long containerColor;
        if (isError) {
            // Each branch opens its own replace group, which the endReplaceGroup after it closes.
            composer.startReplaceGroup(-241122947);
            containerColor = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.ErrorContainer);
        } else {
            composer.startReplaceGroup(-241121473);
            containerColor = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.PrimaryContainer);
        }
        composer.endReplaceGroup();
        long contentColor;
        if (isError) {
            // Each branch uses its own group key, so the slots of one branch are not reused by the
            // other when isError flips between recompositions.
            composer.startReplaceGroup(-241118625);
            contentColor = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.OnErrorContainer);
        } else {
            composer.startReplaceGroup(-241117087);
            contentColor = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.OnPrimaryContainer);
        }
        composer.endReplaceGroup();
        // Only the first two colours depend on isError. The disabled pair is read from the scheme
        // on every call, so it follows theme changes.
        return D_2.a(containerColor, contentColor, fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.SurfaceContainerLow), fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.OnSurface), composer, 0);
    }

    public static ButtonColors textButtonColors(Composer composer) {
        // Container is SurfaceBright and content is OnSurface. The two remaining colour arguments
        // both receive the same 16L value.
        long containerColor = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.SurfaceBright);
        long contentColor = fromToken(MaterialTheme.INSTANCE.getColorScheme(composer, 0), ColorSchemeKeyTokens.OnSurface);
        long unspecifiedColor = 16L;
        return D_2.textButtonColors(containerColor, contentColor, unspecifiedColor, unspecifiedColor, composer, 0);
    }

    public static TextStyle regularTextStyle() {
        // Starts from an 18-size Medium Outfit base, then passes size 14 and SemiBold to K_2Kt.a
        // as the overriding values.
        return K_2Kt.a(TextStyle.Companion, K_2Kt.K_2(0L, z_2.y(18), FontWeight.Companion.getMedium(), AppFonts.outfit, 0L, 0, 0L, 16777177), 0L, z_2.y(14), FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, 16777209);
    }

    /**
     * Same base and size 14 as regularTextStyle. The only difference is Medium instead of SemiBold
     * as the weight passed to K_2Kt.a.
     */
    public static TextStyle boldTextStyle() {
        return K_2Kt.a(TextStyle.Companion, K_2Kt.K_2(0L, z_2.y(18), FontWeight.Companion.getMedium(), AppFonts.outfit, 0L, 0, 0L, 16777177), 0L, z_2.y(14), FontWeight.Companion.getMedium(), null, 0L, 0L, null, 16777209);
    }

    public static TextStyle labelTextStyle(Composer composer) {
        // Unlike the other styles here, the base comes from the theme's titleMedium, which is why
        // a Composer is required. Size 16 and Medium are passed on top.
        return K_2Kt.a(TextStyle.Companion, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), 0L, z_2.y(16), FontWeight.Companion.getMedium(), null, 0L, 0L, null, 16777209);
    }

    public static TextStyle titleTextStyle() {
        // Base is 16-size Medium Poppins, and size 18 with SemiBold are passed to K_2Kt.a.
        return K_2Kt.a(TextStyle.Companion, K_2Kt.K_2(0L, z_2.y(16), FontWeight.Companion.getMedium(), AppFonts.poppins, 0L, 0, 0L, 16777177), 0L, z_2.y(18), FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, 16777209);
    }
}
