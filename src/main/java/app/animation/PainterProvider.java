/*
 * Abstract source of a single painter; subclasses may return null, as EmptyPainterProvider does.
 */
package app.animation;

public abstract class PainterProvider {
    public abstract y0.b_2 getPainter();
}
