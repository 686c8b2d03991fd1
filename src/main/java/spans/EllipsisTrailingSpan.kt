/*
 * Acts as a leading-margin span that reserves no width and uses only its draw callback. When the
 * callback runs for the layout's last line and that line has ellipsized characters, the canvas is
 * translated horizontally by the sum of the left and right ellipsis paddings from
 * HabitNotifications.
 */
package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import textlayout.LayoutDefaults
import utils.HabitNotifications

/**
 * Shifts the last line of a layout by its ellipsis paddings when that line is ellipsized.
 */
class EllipsisTrailingSpan : LeadingMarginSpan {

    /**
     * Returning 0 means the span adds no indent to any line.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) return

        // The line index comes from the start offset passed for the line being drawn, so the shift
        // applies only when that offset falls on the final line.
        val currentLine = layout.getLineForOffset(start)

        if (currentLine == layout.lineCount - 1) {

            val replaceTheme = LayoutDefaults.current
            if (layout.getEllipsisCount(currentLine) > 0) {

                val replacedLeft = HabitNotifications.leftEllipsisPadding(layout, currentLine, paint)

                val offset = HabitNotifications.rightEllipsisPadding(layout, currentLine, paint) + replacedLeft

                // A total padding of zero skips the translate. The canvas is dereferenced with !!
                // only past this point, so a null canvas throws only when a shift is needed.
                if (offset == 0f) {
                    return
                }

                canvas!!.translate(
                    offset,
                    0f
                )
            }
        }

    }

}
