/*
 * Builds two font families once at class load. Each pairs a downloadable Google Font (Poppins or
 * Outfit, weight 400) fetched through the Play services font provider with a bundled regular font
 * resource, combined by ob.c_2.d. bodyFont and buttonFont are aliases of those same two objects.
 */
package app.ui;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.googlefonts.GoogleFont;
import androidx.compose.ui.text.googlefonts.GoogleFontKt;

import com.welnevik.habit_tracker.R;

import u3.s_2;

public abstract class AppFonts {
    public static final FontFamily outfit;
    public static final FontFamily poppins;
    /** The body and button text families of the lowered text bodies (ButtonAndRulesLambda): Poppins and Outfit. */
    public static final FontFamily bodyFont;
    public static final FontFamily buttonFont;

    static {
        // The certificate array lets the font provider's signature be checked before fonts are
        // fetched.
        GoogleFont.Provider provider = new GoogleFont.Provider("com.google.android.gms.fonts", "com.google.android.gms", R.array.com_google_android_gms_fonts_certs);
        FontWeight fontWeight = FontWeight.Companion.getW400();
        poppins = ob.c_2.d(GoogleFontKt.Font(new GoogleFont("Poppins", true), provider, fontWeight), s_2.H(R.font.poppins_regular, null, 0, 14));
        outfit = ob.c_2.d(GoogleFontKt.Font(new GoogleFont("Outfit", true), provider, fontWeight), s_2.H(R.font.outfit_regular, null, 0, 14));
        bodyFont = poppins;
        buttonFont = outfit;
    }
}
