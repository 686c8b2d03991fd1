package app.ui;

import a1.H_2;
import a1.y_2;

import com.welnevik.habit_tracker.R;

import u3.s_2;

public abstract class AppFonts {
    public static final y_2 outfit;
    public static final y_2 poppins;

    static {
        y_2 fontFamily;
        y_2 fontFamily2;
        // Both families share one provider and one weight, and each also gets its own bundled
        // regular font resource.
        b1.a_2 provider = new b1.a_2(R.array.com_google_android_gms_fonts_certs, "com.google.android.gms.fonts", "com.google.android.gms");
        H_2 fontWeight = H_2.b;
        fontFamily = ob.c_2.d(new b1.b_2("Poppins", provider, fontWeight, 0, true), s_2.H(R.font.poppins_regular, null, 0, 14));
        poppins = fontFamily;
        fontFamily2 = ob.c_2.d(new b1.b_2("Outfit", provider, fontWeight, 0, true), s_2.H(R.font.outfit_regular, null, 0, 14));
        outfit = fontFamily2;
    }
}
