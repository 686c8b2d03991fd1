/*
 * Singleton PainterProvider that never supplies a painter: getPainter returns null.
 */
package app.animation;

public final class EmptyPainterProvider extends PainterProvider {
    public static final EmptyPainterProvider INSTANCE = new EmptyPainterProvider();

    @Override
    public final y0.b_2 getPainter() {
        return null;
    }
}
