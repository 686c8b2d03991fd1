/*
 * Acts as a replacement span that draws nothing and reports its size from getSize. getSize marks
 * the span as laid out, stores the paint's integer font metrics, and copies them into the caller's
 * FontMetricsInt. getWidth and getHeight call Preconditions.throwIllegalStateException if getSize
 * has not run yet.
 */
package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import checks.Preconditions
import kotlin.math.ceil

class PlaceholderSpan : ReplacementSpan() {

    private lateinit var fontMetrics: FontMetricsInt
    private var width = 0
    private var height = 0
    private var laidOut = false

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // A placeholder draws nothing.
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: FontMetricsInt?
    ): Int {
        // This is set first so that the getHeight and getWidth calls later in this method pass
        // their laid-out check.
        laidOut = true
        val textFontSize = paint.textSize

        fontMetrics = paint.fontMetricsInt
        // Ascent is normally negative. For example, ascent -12 with descent 3 passes, while equal
        // values are rejected.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            Preconditions.throwIllegalArgumentException(
                "Invalid fontMetrics: line height can not be negative."
            )
        }

        width = ceil(0f).toInt()
        height = ceil(0f).toInt()

        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading
            // With a height of 0, only a positive ascent is clamped. For example, ascent -12 stays
            // as it is, while ascent 2 becomes 0.
            if (fm.ascent > -getHeight()) {
                fm.ascent = -getHeight()
            }
            // top and bottom are widened so they still enclose the adjusted ascent and descent.
            fm.top = kotlin.math.min(fontMetrics.top, fm.ascent)
            fm.bottom = kotlin.math.max(fontMetrics.bottom, fm.descent)
        }
        return getWidth()
    }

    fun getHeight(): Int {
        if (!laidOut) {
            Preconditions.throwIllegalStateException("PlaceholderSpan is not laid out yet.")
        }
        return height
    }

    fun getWidth(): Int {
        if (!laidOut) {
            Preconditions.throwIllegalStateException("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    /**
     * fontMetrics is lateinit, so calling this before getSize throws
     * UninitializedPropertyAccessException.
     */
    fun getFontMetrics(): FontMetricsInt {
        return fontMetrics
    }

}
