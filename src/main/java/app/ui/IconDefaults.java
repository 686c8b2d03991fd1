package app.ui;

import W.n0_2;
import W.p0_2;

import W0.K_2;

import a0.l_2;
import a0.p_2;

import a1.H_2;

import app.ui.util.z_2;

public abstract class IconDefaults {
    public static final float ButtonSize = 18;

    public static K_2 smallTextStyle() {
        return K_2.a(new K_2(0L, z_2.y(18), H_2.w, AppFonts.outfit, 0L, 0, 0L, 16777177), 0L, z_2.y(16), H_2.x, null, 0L, 0L, null, 16777209);
    }

    public static K_2 mediumTextStyle(l_2 composer) {
        K_2 base = new K_2(0L, z_2.y(16), H_2.w, AppFonts.poppins, 0L, 0, 0L, 16777177);
        long fontSize = z_2.y(16);
        // Unlike smallTextStyle, this reads a color from the current scheme, so it needs a
        // composer.
        return K_2.a(base, ((n0_2) ((p_2) composer).k(p0_2.a)).j, fontSize, null, null, 0L, 0L, null, 16777212);
    }
}
