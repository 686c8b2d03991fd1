/*
 * Paints a timed crossfade from a start painter to an end painter. The first draw records the
 * uptime clock, and each later draw turns the elapsed time into a progress value against the 200
 * ms duration. Each draw paints both painters with alphas split from the shared alpha state and
 * bumps frameCounter until the fade is over. Once progress reaches 1 the start painter is dropped,
 * and from then on each draw paints only the end painter. Alpha and color filter arrive through
 * a() and e() and are kept in state holders that each draw reads.
 */
package app.animation;

import J0.g0_2;

import L0.K_2;

import a0.h0_2;

import android.os.SystemClock;

import u8.u0_2;

public final class CrossfadePainter extends y0.b_2 {
    public final h0_2 alpha;
    public boolean finished;
    public final h0_2 colorFilter;
    public final h0_2 frameCounter;
    public y0.b_2 start;
    public final y0.b_2 end;
    public final J0.k interpolator;
    public final boolean reverse;
    public final int durationMillis;
    /**
     * -1 means no frame has been drawn yet; the first call to i() replaces it with the current
     * uptime.
     */
    public long startTime;

    public CrossfadePainter(y0.b_2 start, y0.b_2 end, J0.k interpolator, boolean reverse) {
        this.start = start;
        this.end = end;
        this.interpolator = interpolator;
        this.durationMillis = 200;
        this.reverse = reverse;
        this.frameCounter = a0.b_2.t(0);
        this.startTime = -1L;
        this.alpha = a0.b_2.t(Float.valueOf(1.0f));
        this.colorFilter = a0.b_2.t(null);
    }

    @Override
    public final boolean a(float alpha) {
        this.alpha.setValue(alpha);
        return true;
    }

    @Override
    public final boolean e(t0.t_2 colorFilter) {
        this.colorFilter.setValue(colorFilter);
        return true;
    }

    @Override
    public final long h() {
        // 9205357640488583168L is the sentinel for a size that is not specified
        long endSize = 0L;
        y0.b_2 painter = this.start;
        // A missing painter contributes 0L, not the unspecified sentinel, so only a present
        // painter's own size can make the result unspecified.
        long startSize = painter != null ? painter.h() : endSize;
        painter = this.end;
        if (painter != null) {
            endSize = painter.h();
        }
        if (startSize != 9205357640488583168L && endSize != 9205357640488583168L) {
            // Each of the two components is the larger of the painters' values, e.g. 100 and 50
            // against 80 and 120 give 100 and 120.
            float width = Math.max(s0.e_2.d(startSize), s0.e_2.d(endSize));
            float height = Math.max(s0.e_2.b(startSize), s0.e_2.b(endSize));
            return u0_2.L(width, height);
        }
        return 9205357640488583168L;
    }

    @Override
    public final void i(K_2 contentScope) {
        boolean bl = this.finished;
        h0_2 alphaState = this.alpha;
        y0.b_2 destPainter = this.end;
        if (bl) {
            this.drawPainter(contentScope, destPainter, ((Number) alphaState.getValue()).floatValue());
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (this.startTime == -1L) {
            this.startTime = now;
        }
        // Progress is elapsed time over durationMillis, e.g. 50 ms after the first frame gives
        // 0.25.
        float progress = (float) (now - this.startTime) / (float) this.durationMillis;
        float fraction = aa.f_2.G(progress, 0.0f, 1.0f);
        // With alpha 1 and fraction 0.25 the end painter gets 0.25; with reverse set the start
        // painter gets the remaining 0.75, so the two sum to the alpha, and without reverse it
        // stays at 1 beneath the end painter.
        float endAlpha = ((Number) alphaState.getValue()).floatValue() * fraction;
        float startAlpha = this.reverse
                ? ((Number) alphaState.getValue()).floatValue() - endAlpha
                : ((Number) alphaState.getValue()).floatValue();
        // Finished is decided from the raw progress, so the draw that crosses 200 ms is the last
        // one that paints the start painter.
        this.finished = progress >= 1.0f;
        this.drawPainter(contentScope, this.start, startAlpha);
        this.drawPainter(contentScope, destPainter, endAlpha);
        if (this.finished) {
            // With start set to null, later calls take the early return above and paint only the
            // end painter at the full alpha.
            this.start = null;
        } else {
            // Touch the state so the next frame gets drawn
            this.frameCounter.setValue(((Number) this.frameCounter.getValue()).intValue() + 1);
        }
    }

    /**
     * Draws one painter at the given alpha and skips it when the painter is null or the alpha is
     * zero or below.
     */
    public final void drawPainter(K_2 contentScope, y0.b_2 painter, float painterAlpha) {
        v0.b_2 drawScope = contentScope.a;
        if (painter != null && !(painterAlpha <= 0.0f)) {
            long dstSize = drawScope.c();
            long srcSize = painter.h();
            long drawSize;
            // If either size is the unspecified sentinel or s0.e_2.e flags it, the painter gets
            // the destination size. Otherwise the source size is combined with the interpolator's
            // result for the two sizes.
            if (srcSize == 9205357640488583168L || s0.e_2.e(srcSize) || dstSize == 9205357640488583168L || s0.e_2.e(dstSize)) {
                drawSize = dstSize;
            } else {
                drawSize = g0_2.j(srcSize, this.interpolator.a(srcSize, dstSize));
            }
            h0_2 filterState = this.colorFilter;
            // An unspecified destination gives nothing to center against, so the painter draws
            // without offsets.
            if (dstSize == 9205357640488583168L || s0.e_2.e(dstSize)) {
                painter.g(contentScope, drawSize, painterAlpha, (t0.t_2) filterState.getValue());
                return;
            }
            // Center the painter inside the available area
            float horizontal = (s0.e_2.d(dstSize) - s0.e_2.d(drawSize)) / 2.0f;
            float vertical = (s0.e_2.b(dstSize) - s0.e_2.b(drawSize)) / 2.0f;
            ((u3.b_2) drawScope.b.a).a(horizontal, vertical, horizontal, vertical);
            painter.g(contentScope, drawSize, painterAlpha, (t0.t_2) filterState.getValue());
            u3.b_2 transform = (u3.b_2) drawScope.b.a;
            float left = -horizontal;
            float top = -vertical;
            // The same call with negated offsets follows the draw, pairing the earlier adjustment
            // with its inverse before i() draws the next painter.
            transform.a(left, top, left, top);
        }
    }

}
