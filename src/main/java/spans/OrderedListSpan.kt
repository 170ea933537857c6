/*
 * Draws an ordered list item's number, such as "3.", in the leading margin and reserves space for
 * it. getLeadingMargin measures the label with a paint set to the span's typeface and size, then
 * adds the gap. drawLeadingMargin draws the label with a copy of the line's paint given the same
 * typeface and size, so the drawn number uses the text's colour.
 */
package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Leading margin of an ordered list item: draws "order." in the margin on the item's first line,
 * then leaves gapWidthPx before the text.
 */
class OrderedListSpan(
    private val typeface: Typeface,
    private val textSizePx: Float,
    val order: Int,
    private val gapWidthPx: Int
) : LeadingMarginSpan {

    /**
     * Built once from order, so a span always shows the number it was created with.
     */
    private val label = "$order."

    /**
     * Copies base so colour and other settings carry over, then overrides only typeface and size.
     */
    private fun numberPaint(base: Paint) = Paint(base).apply {
        typeface = this@OrderedListSpan.typeface
        textSize = textSizePx
    }

    /**
     * Example: a label "12." measuring 24 px with gapWidthPx 16 gives a margin of 40.
     */
    override fun getLeadingMargin(first: Boolean): Int =
        numberPaint(Paint()).measureText(label).toInt() + gapWidthPx

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Draws only on the first line of the paragraph where this span starts, so a span covering
        // several paragraphs shows its number once.
        if (!first || (text as? Spanned)?.getSpanStart(this) != start) return
        val paint = numberPaint(p)
        val width = paint.measureText(label)
        // In right-to-left text, x is the right edge, so the label ends there: x 1080, width 30 →
        // left 1050.
        val left = if (dir > 0) x.toFloat() else x - width
        c.drawText(label, left, baseline.toFloat(), paint)
    }
}
