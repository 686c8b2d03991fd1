package app.ui;

import C.y0_2;

import W.C_2;
import W.D_2;
import W.n0_2;
import W.p0_2;
import W.p5_2;
import W.q5_2;

import W0.K_2;

import a0.Y0_2;
import a0.l_2;
import a0.p_2;

import a1.H_2;

import t0.s_2;

import app.ui.util.z_2;

public abstract class ComponentStyles {
    public static final L.f_2 DefaultShape;
    public static final float DefaultSize = 36;

    static {
        L.f_2 RoundedCornerShape;
        RoundedCornerShape = L.g_2.b(8);
        DefaultShape = RoundedCornerShape;
    }

    /**
     * When z is true, fields y and z are used, otherwise c and d; the last two colors come from H
     * and q either way.
     */
    public static C_2 containerColors(boolean z, l_2 composer) {
        y0_2 defaults = D_2.a;
        p_2 composerImpl = (p_2) composer;
        long containerColor;
        if (z) {
            // Each branch passes its own constant to T, and both are followed by p(false); keep
            // that pairing when changing a branch.
            composerImpl.T(-241122947);
            containerColor = ((n0_2) composerImpl.k(p0_2.a)).y;
        } else {
            composerImpl.T(-241121473);
            containerColor = ((n0_2) composerImpl.k(p0_2.a)).c;
        }
        composerImpl.p(false);
        long contentColor;
        if (z) {
            composerImpl.T(-241118625);
            contentColor = ((n0_2) composerImpl.k(p0_2.a)).z;
        } else {
            composerImpl.T(-241117087);
            contentColor = ((n0_2) composerImpl.k(p0_2.a)).d;
        }
        composerImpl.p(false);
        Y0_2 localColors = p0_2.a;
        return D_2.a(containerColor, contentColor, ((n0_2) composerImpl.k(localColors)).H, ((n0_2) composerImpl.k(localColors)).q, composer, 0);
    }

    public static C_2 sliderColors(l_2 composer) {
        y0_2 defaults = D_2.a;
        Y0_2 localColors = p0_2.a;
        p_2 composerImpl = (p_2) composer;
        long containerColor = ((n0_2) composerImpl.k(localColors)).D;
        long contentColor = ((n0_2) composerImpl.k(localColors)).q;
        long copyColor = s_2.m;
        n0_2 colors = (n0_2) composerImpl.k(localColors);
        // The base colors are created once and cached on the color scheme
        C_2 componentColors = colors.L;
        // L is filled only on the first call for a given scheme object and reused on later calls.
        if (componentColors == null) {
            long baseColor = s_2.l;
            componentColors = new C_2(baseColor, p0_2.d(colors, 26), baseColor, s_2.b(0.38F, p0_2.d(colors, 18)));
            colors.L = componentColors;
        }
        // The current scheme's D and q are applied on every call, so only the base values are
        // cached.
        return componentColors.a(containerColor, contentColor, copyColor, copyColor);
    }

    public static K_2 regularTextStyle() {
        return K_2.a(new K_2(0L, z_2.y(18), H_2.w, AppFonts.outfit, 0L, 0, 0L, 16777177), 0L, z_2.y(14), H_2.y, null, 0L, 0L, null, 16777209);
    }

    /**
     * Differs from regularTextStyle only in the weight passed to the outer call.
     */
    public static K_2 boldTextStyle() {
        return K_2.a(new K_2(0L, z_2.y(18), H_2.w, AppFonts.outfit, 0L, 0, 0L, 16777177), 0L, z_2.y(14), H_2.w, null, 0L, 0L, null, 16777209);
    }

    public static K_2 labelTextStyle(l_2 composer) {
        Y0_2 localTypography = q5_2.a;
        return K_2.a(((p5_2) ((p_2) composer).k(localTypography)).h, 0L, z_2.y(16), H_2.w, null, 0L, 0L, null, 16777209);
    }

    public static K_2 titleTextStyle() {
        return K_2.a(new K_2(0L, z_2.y(16), H_2.w, AppFonts.poppins, 0L, 0, 0L, 16777177), 0L, z_2.y(18), H_2.y, null, 0L, 0L, null, 16777209);
    }
}
