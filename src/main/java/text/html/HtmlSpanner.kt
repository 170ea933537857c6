/*
 * Converts an HTML string into a Spanned by running the TagSoup SAX parser with this class as its
 * content handler. Text is appended to one SpannableStringBuilder as it arrives. Each supported
 * start tag sets a zero-length private marker span at the current end. The matching end tag finds
 * the latest marker of that class, sets the real Android spans from the marker's start to the
 * current end, and removes the marker. List items also get a paragraph break and a bullet or
 * numbered span. Every parse call appends to the same builder, so a second call on one instance
 * would duplicate the text.
 */
package text.html

import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.BulletSpan
import android.text.style.CharacterStyle
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import java.io.StringReader
import kotlin.math.roundToInt
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.InputSource
import org.xml.sax.Locator
import org.ccil.cowan.tagsoup.Parser as SaxParser
import spans.CodeSpan
import spans.OrderedListSpan
import spans.ParagraphMarkSpan
import styles.SpanStyle

/** Spans a HTML string, supporting only a limited set of tags. */
internal class HtmlSpanner(private val resourcesProvider: ResourcesProvider, private val html: String) : ContentHandler {

    /**
     * The parser reports every SAX event back to this instance, so openTag, closeTag and
     * characters run in document order.
     */
    private val parser = SaxParser().apply { contentHandler = this@HtmlSpanner }
    /**
     * Holds both the visible text and the temporary marker spans, and parse returns this builder
     * itself.
     */
    private val output = SpannableStringBuilder()

    fun parse(): Spanned {
        // Parsing is synchronous, so every callback below has finished before the builder is
        // returned.
        parser.parse(InputSource(StringReader(html)))
        return output
    }

    override fun setDocumentLocator(locator: Locator?) = Unit

    override fun startDocument() = Unit

    override fun endDocument() = Unit

    override fun startPrefixMapping(prefix: String?, uri: String?) = Unit

    override fun endPrefixMapping(prefix: String?) = Unit

    override fun ignorableWhitespace(ch: CharArray, start: Int, length: Int) = Unit

    override fun processingInstruction(target: String?, data: String?) = Unit

    override fun skippedEntity(name: String?) = Unit

    /**
     * SAX may split one run of text across several calls; each chunk is simply appended in turn.
     */
    override fun characters(ch: CharArray, start: Int, length: Int) {
        (start until start + length).forEach { output.append(ch[it]) }
    }

    /**
     * Both overloads take the last span returned over the range, relying on getSpans listing spans
     * in the order they were set, so a close pairs with the most recently opened marker of that
     * class.
     */
    private inline fun <reified T> getLastSpan(start: Int = 0, end: Int = output.length): T? {
        return output.getSpans(start, end, T::class.java).lastOrNull()
    }

    private fun <T> getLastSpan(kind: Class<T>, from: Int = 0, to: Int = output.length): T? {
        val spans = output.getSpans(from, to, kind)
        return spans.lastOrNull()
    }

    /**
     * Markers are set at output.length with zero length, so they only record where the element
     * began.
     */
    private fun openTag(tag: String, attributes: Attributes?) {
        when (tag) {
            "ol", "ul" -> {
                val type = if (tag == "ol") OrderedList() else UnorderedList()
                output.setSpan(type, output.length, output.length, SPAN_INCLUSIVE_EXCLUSIVE)
            }
            "li" -> {
                // Picks the innermost open list; an li outside any ol/ul returns without a marker,
                // so its text gets no list span.
                val parent: Any = output.getSpans(0, output.length, Any::class.java)
                    .lastOrNull { it is OrderedList || it is UnorderedList } ?: return
                val parentStart = output.getSpanStart(parent)
                // The number is one more than the last OrderedListSpan starting at or after the
                // list's start: after items 1 and 2 have closed, the third gets 3, and the first
                // item finds none and gets 1.
                val mark = when (parent) {
                    is OrderedList -> ListItem(
                        ordered = true,
                        order = (output.getSpans(parentStart, output.length, OrderedListSpan::class.java)
                            .lastOrNull { output.getSpanStart(it) >= parentStart }?.order ?: 0) + 1
                    )
                    is UnorderedList -> ListItem(ordered = false)
                    else -> return
                }
                output.setSpan(mark, output.length, output.length, SPAN_INCLUSIVE_EXCLUSIVE)
            }
            "a" -> {
                // An anchor without href opens no marker.
                val link = attributes?.getValue("href") ?: return
                openLink(link)
            }
            "del" -> startStyle(SpanStyle.Strikethrough)
            "code" -> startStyle(SpanStyle.Code)
            "i", "em" -> startStyle(SpanStyle.Italic)
            "strong", "b" -> startStyle(SpanStyle.Bold)
            "u" -> startStyle(SpanStyle.Underline)
        }
    }

    /**
     * Private marker classes that act only as span keys between an open and a close tag; ListItem
     * carries the number chosen when the item opened.
     */
    private class UnorderedList
    private class OrderedList
    private data class ListItem(val ordered: Boolean, val order: Int? = null)
    private data class Hyperlink(val link: String)

    override fun endElement(uri: String?, localName: String, qName: String?) = closeTag(localName)

    private fun closeTag(tag: String) {
        when (tag) {
            "ol", "ul" -> {
                // The fresh instance only supplies the class to search for.
                val type = if (tag == "ol") OrderedList() else UnorderedList()
                val mark = getLastSpan(type.javaClass) ?: return
                output.removeSpan(mark)
            }
            "li" -> {
                // Mark the start of this paragraph, adding a line break beforehand if necessary.
                val listItem = getLastSpan<ListItem>() ?: return
                // This is where the li opened, before any of the item's text.
                var markStart = output.getSpanStart(listItem)

                val needsPrefix = when {
                    // When the item starts the text, the zero-width space is inserted and
                    // markStart stays 0, so the list span covers it.
                    markStart == 0 -> {
                        // Insert a zero-width space at the beginning; the mark start is not moved past it.
                        output.insert(0, SpannableString("\u200B").apply {
                            setSpan(ParagraphMarkSpan(), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
                        })
                        false
                    }
                    // Example: with "Intro" before the item, markStart is 5 and output[4] is 'o',
                    // so a newline is inserted at 5.
                    markStart > 0 && markStart <= output.length && output[markStart - 1] != '\n' -> {
                        output.insert(markStart, SpannableString("\n").apply {
                            setSpan(ParagraphMarkSpan(), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
                        })
                        true
                    }
                    else -> false
                }

                // Moves past the inserted newline so that the list span starts on the new line, at
                // 6 in the example above.
                if (needsPrefix) markStart += 1

                // Example: at density 2.625, 10 dp gives 26.25, which rounds to 26 px.
                val gapWidthPx =
                    (LIST_ITEM_GAP_WIDTH_DP * resourcesProvider.displayMetrics.density).roundToInt()
                // Ordered items fall back to number 1 if no order was recorded.
                val mark: Any = if (listItem.ordered)
                    OrderedListSpan(
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL),
                        textSizePx = resourcesProvider.displayMetrics.scaledDensity * LIST_ITEM_TEXT_SIZE_SP,
                        order = listItem.order ?: 1,
                        gapWidthPx = gapWidthPx
                    )
                else
                    BulletSpan(gapWidthPx)
                // The span covers the whole item, from its start to everything appended so far.
                output.setSpan(mark, markStart, output.length, SPAN_EXCLUSIVE_EXCLUSIVE)

                // Removing the marker lets an enclosing item's close find its own marker and not
                // this one.
                output.removeSpan(listItem)
            }
            "br" -> output.append("\n")
            "a" -> closeLink()
            "del" -> applyStyle(SpanStyle.Strikethrough)
            "code" -> applyStyle(SpanStyle.Code)
            "i", "em" -> applyStyle(SpanStyle.Italic)
            "strong", "b" -> applyStyle(SpanStyle.Bold)
            "u" -> applyStyle(SpanStyle.Underline)
        }
    }

    private fun startStyle(style: SpanStyle) {
        // The style value itself is the marker; applyStyle later looks it up by class.
        output.setSpan(style, output.length, output.length, SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Maps the abstract style to an Android span; code gets a darker_gray background read through
     * the resources provider.
     */
    private fun applyStyle(style: SpanStyle) {
        val span: CharacterStyle = when (style) {
            SpanStyle.Bold -> StyleSpan(Typeface.BOLD)
            SpanStyle.Italic -> StyleSpan(Typeface.ITALIC)
            SpanStyle.Underline -> UnderlineSpan()
            SpanStyle.Strikethrough -> StrikethroughSpan()
            SpanStyle.Code -> CodeSpan(
                backgroundColour = resourcesProvider.getColor(android.R.color.darker_gray)
            )
        }
        applySpans(style, span)
    }

    private fun openLink(href: String) {
        // Keeps the href in the marker until the closing tag.
        output.setSpan(Hyperlink(href), output.length, output.length, SPAN_INCLUSIVE_EXCLUSIVE)
    }

    private fun closeLink() {
        val link = getLastSpan<Hyperlink>() ?: return
        // A closed link is shown only as underlined text over its span.
        applySpans(link, UnderlineSpan())
    }

    /**
     * The mark argument only supplies the class to look up. If no such marker is open, nothing is
     * applied. Example: "<b>hi</b>" opens at 0 and closes at 2, giving StyleSpan(BOLD) over 0..2.
     */
    private fun applySpans(mark: Any, vararg spans: Any) {
        val markSpan = getLastSpan(mark.javaClass) ?: return
        val start = output.getSpanStart(markSpan)

        // Exclusive flags keep text appended after the close outside these spans.
        spans.forEach { output.setSpan(it, start, output.length, SPAN_EXCLUSIVE_EXCLUSIVE) }

        // The marker is removed so a later close of the same tag pairs with an earlier, still-open
        // one.
        output.removeSpan(markSpan)
    }

    override fun startElement(
        uri: String?,
        localName: String,
        qName: String?,
        attributes: Attributes?
    ) {
        // Only the local name is used, so a namespace prefix has no effect on tag matching.
        openTag(localName, attributes)
    }

    companion object {
        /**
         * List marker sizes in dp and sp, converted per device with displayMetrics in closeTag.
         */
        private const val LIST_ITEM_GAP_WIDTH_DP = 10f
        private const val LIST_ITEM_TEXT_SIZE_SP = 16f

        /**
         * The span types removeSupportedSpans strips; spans of other types stay in the Editable.
         */
        private val supportedSpanTypes = listOf(
            StyleSpan::class.java,
            UnderlineSpan::class.java,
            StrikethroughSpan::class.java,
            CodeSpan::class.java,
            BulletSpan::class.java,
            OrderedListSpan::class.java,
            ParagraphMarkSpan::class.java
        )

        fun Editable.removeSupportedSpans() {
            // Collects every matching span first and removes them afterwards, so removing does not
            // disturb the collection pass.
            val spans = supportedSpanTypes.flatMap { spanType ->
                getSpans(0, length, spanType).toList()
            }
            spans.forEach { removeSpan(it) }
        }
    }
}
