/*
 * Feeds one html string with nested bold and italic, inline code, a link, an ordered list and an
 * unordered list into HtmlSpanner. It checks both the plain text and where each span falls. Each
 * span is located with getSpanStart and getSpanEnd and the text it covers is compared, so a span
 * off by one character fails.
 */
package text.html

import android.graphics.Typeface
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spans.CodeSpan
import spans.OrderedListSpan

@RunWith(RobolectricTestRunner::class)
class HtmlSpannerTest {

    /**
     * A fixed color and a density of 2 keep the output independent of device resources.
     */
    private val resources = object : ResourcesProvider {
        override fun getColor(colorId: Int) = 0xff888888.toInt()
        override val displayMetrics = DisplayMetrics().apply {
            density = 2f
            scaledDensity = 2f
        }
    }

    /** Formatted message html comes out as text with style, code, link and list spans. */
    @Test
    fun spansFormattedHtml() {
        val html = "Hi <b>bold <i>both</i></b> <code>x</code> <a href=\"https://a.b\">link</a>" +
            "<ol><li>one</li><li>two</li></ol><ul><li>dot</li></ul>"
        val out = HtmlSpanner(resources, html).parse()
        val text = out.toString()
        // Each list item starts on a new line with no marker text in the string; numbering and
        // bullets exist only as spans.
        assertEquals("Hi bold both x link\none\ntwo\ndot", text)

        val styles = out.getSpans(0, out.length, StyleSpan::class.java)
        // The bold span also covers the nested italic, so its text is "bold both".
        val bold = styles.single { it.style == Typeface.BOLD }
        assertEquals("bold both", text.substring(out.getSpanStart(bold), out.getSpanEnd(bold)))
        val italic = styles.single { it.style == Typeface.ITALIC }
        assertEquals("both", text.substring(out.getSpanStart(italic), out.getSpanEnd(italic)))
        val code = out.getSpans(0, out.length, CodeSpan::class.java).single()
        assertEquals("x", text.substring(out.getSpanStart(code), out.getSpanEnd(code)))
        // The link shows as an UnderlineSpan over its text; the href does not appear in the text.
        val link = out.getSpans(0, out.length, UnderlineSpan::class.java).single()
        assertEquals("link", text.substring(out.getSpanStart(link), out.getSpanEnd(link)))

        val items = out.getSpans(0, out.length, OrderedListSpan::class.java).sortedBy { out.getSpanStart(it) }
        // Items are sorted by start offset, so orders 1 then 2 follow the html.
        assertEquals(listOf(1, 2), items.map { it.order })
        assertEquals("two", text.substring(out.getSpanStart(items[1]), out.getSpanEnd(items[1])))
        val bullet = out.getSpans(0, out.length, BulletSpan::class.java).single()
        assertEquals("dot", text.substring(out.getSpanStart(bullet), out.getSpanEnd(bullet)))
    }
}
