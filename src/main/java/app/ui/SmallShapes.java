package app.ui;

public abstract class SmallShapes {
    public static final L.f_2 shape;

    static {
        L.f_2 RoundedCornerShape;
        // Built like ComponentStyles.DefaultShape, but with 4 instead of 8.
        RoundedCornerShape = L.g_2.b(4);
        shape = RoundedCornerShape;
    }
}
