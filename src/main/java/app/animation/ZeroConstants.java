/*
 * Holds a zero flags value and constraints built from four zeros, which AnimatedFlowLayout uses as
 * its initial state.
 */
package app.animation;

public abstract class ZeroConstants {
    public static final int defaultFlags;
    public static final long ZeroConstraints;

    static {
        defaultFlags = 0;
        if ((1 & 1) == 0) {
            k1.i_2.a("width and height must be >= 0");
        }
        ZeroConstraints = k1.b_2.h(0, 0, 0, 0);
    }
}
