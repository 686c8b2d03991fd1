/*
 * Holds a single rounded shape built once at class load from L.g_2.b(4).
 */
package app.ui;

public abstract class SmallShapes {
    public static final androidx.compose.foundation.shape.RoundedCornerShape shape;

    static {
        shape = L.g_2.b(4);
    }
}
