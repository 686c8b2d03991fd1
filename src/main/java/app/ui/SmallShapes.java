package app.ui;

public abstract class SmallShapes {
    public static final androidx.compose.foundation.shape.RoundedCornerShape shape;

    static {
        androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape;
        // Built like ComponentStyles.DefaultShape, but with 4 instead of 8.
        RoundedCornerShape = L.g_2.b(4);
        shape = RoundedCornerShape;
    }
}
