package app.ui;

import W.m5_2;
import W.n0_2;
import W.n5_2;
import W.p0_2;

import W0.K_2;

import a0.Y0_2;
import a0.l_2;
import a0.p_2;

import a1.H_2;

import app.ui.util.z_2;

public abstract class ListItemDefaults {
    public static final float startInset = 19;
    public static final float endInset = 22;

    /**
     * Each scheme color is replaced by its default only when it equals 16; e.g. p equal to 16
     * yields defaults.a and defaults.b.
     */
    public static m5_2 resolveColors(l_2 composer) {
        float f = n5_2.a;
        Y0_2 localColors = p0_2.a;
        p_2 composerImpl = (p_2) composer;
        // first and second both read p; third to fifth all read a.
        long first = ((n0_2) composerImpl.k(localColors)).p;
        long second = ((n0_2) composerImpl.k(localColors)).p;
        long third = ((n0_2) composerImpl.k(localColors)).a;
        long fourth = ((n0_2) composerImpl.k(localColors)).a;
        long fifth = ((n0_2) composerImpl.k(localColors)).a;
        m5_2 defaults = n5_2.a((n0_2) composerImpl.k(localColors));
        // 16L marks an unset color, which takes the default one
        long resolvedFirst = first == 16L ? defaults.a : first;
        long resolvedSecond = second == 16L ? defaults.b : second;
        long resolvedThird = third == 16L ? defaults.c : third;
        long resolvedFourth = fourth == 16L ? defaults.d : fourth;
        long resolvedFifth = fifth == 16L ? defaults.e : fifth;
        return new m5_2(resolvedFirst, resolvedSecond, resolvedThird, resolvedFourth, resolvedFifth);
    }

    public static K_2 bodyTextStyle() {
        // The only style here that passes null for weight in the outer call.
        return K_2.a(new K_2(0L, z_2.y(16), H_2.w, AppFonts.poppins, 0L, 0, 0L, 16777177), 0L, z_2.y(20), null, null, 0L, 0L, null, 16777213);
    }
}
