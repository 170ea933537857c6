package styledtext

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * A block of text built by the span DSL (me.gujun.android.span): its text, the blocks appended
 * to it, and the spans that finish() lays over all of it. A block appended to its parent keeps
 * its spans, so the parent's spans wrap its children's.
 */
class StyledText(val parent: StyledText? = null) : SpannableStringBuilder() {

    private val spans = mutableListOf<Any>()

    /** Spans that finish() applies to the whole block. */
    fun spanList(): MutableList<Any> = spans

    /** Replaces the block's text. */
    fun setText(text: CharSequence) {
        replace(0, length, text)
    }

    /** Takes over the spans of a style block. */
    fun applyStyle(style: StyledText) {
        spans.addAll(style.spans)
    }

    /** Lays the block's spans over its whole text. */
    fun finish() {
        spans.forEach { setSpan(it, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    companion object {
        private val default = StyledText()

        /** The style every built text starts from; spans added to it apply to all later texts. */
        fun defaultStyle(): StyledText = default
    }
}
