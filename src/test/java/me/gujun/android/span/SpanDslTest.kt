/*
 * Builds one spanned text with the span DSL under Robolectric and checks it. The text is a bold
 * block, then a link block with an italic block nested inside it. Each span's start and end are
 * then read back from the resulting text.
 */
package me.gujun.android.span

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.URLSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpanDslTest {

    /** Blocks nest: a block's spans cover its text and the blocks appended to it. */
    @Test
    fun buildsNestedSpans() {
        val text = build {
            // "Hello " is six characters, so the bold style is expected to cover 0 to 6.
            span("Hello ") { spanList().add(StyleSpan(Typeface.BOLD)) }
            link("https://example.org", "there") {
                // The nested "!" lands at index 11, so the italic covers 11 to 12, and the
                // enclosing link is expected to stretch to 12 as well.
                span("!") { spanList().add(StyleSpan(Typeface.ITALIC)) }
            }
        }
        assertEquals("Hello there!", text.toString())
        // single with a predicate throws unless exactly one StyleSpan is bold, which also rules
        // out duplicate spans.
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals(0 to 6, text.getSpanStart(bold) to text.getSpanEnd(bold))
        val url = text.getSpans(0, text.length, URLSpan::class.java).single()
        // The link starts after "Hello " at 6, and its text "there" plus the nested "!" make six
        // characters, so it ends at 12.
        assertEquals(6 to 12, text.getSpanStart(url) to text.getSpanEnd(url))
        val italic = text.getSpans(0, text.length, StyleSpan::class.java).single { it.style == Typeface.ITALIC }
        assertEquals(11 to 12, text.getSpanStart(italic) to text.getSpanEnd(italic))
    }
}
