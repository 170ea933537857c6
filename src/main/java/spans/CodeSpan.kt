/*
 * Draws a stretch of text in monospace on a flat background colour.
 */
package spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Inline code: monospace text on a background colour.
 */
class CodeSpan(val backgroundColour: Int) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = Typeface.MONOSPACE
        tp.bgColor = backgroundColour
    }

    /**
     * Only the typeface affects width, so measuring sets just that; the background is applied when
     * drawing.
     */
    override fun updateMeasureState(tp: TextPaint) {
        tp.typeface = Typeface.MONOSPACE
    }
}
