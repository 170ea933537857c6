package im.vector.app.features.html

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.text.HtmlCompat
import im.vector.app.features.settings.VectorPreferences
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonPlugin
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Renders the formatted text of messages: the HTML body of a received message, or the markdown
 * the user typed; and turns the markdown of a message to send into its HTML body.
 */
@Singleton
class EventHtmlRenderer @Inject constructor(
        context: Context,
        private val vectorPreferences: VectorPreferences
) {

    /** Changes the rendered text before it is shown (pills in place of user links). */
    fun interface PostProcessor {
        fun afterRender(renderedText: Spannable)
    }

    private val markwon: Markwon = Markwon.builder(context).build()

    val plugins: List<MarkwonPlugin> = emptyList()

    private val parser = Parser.builder().build()
    private val htmlRenderer = HtmlRenderer.builder().softbreak("<br />").build()

    /** The HTML body of a message as styled text. */
    fun render(html: String, vararg postProcessors: PostProcessor): CharSequence {
        val rendered = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).trimEnd())
        postProcessors.forEach { it.afterRender(rendered) }
        return rendered
    }

    /** Markdown as styled text, when the user has markdown on; else the text as it is. */
    fun renderMarkdown(markdown: String, vararg postProcessors: PostProcessor): CharSequence {
        if (!vectorPreferences.isMarkdownEnabled()) return markdown
        val rendered = SpannableStringBuilder(markwon.toMarkdown(markdown).trimEnd())
        postProcessors.forEach { it.afterRender(rendered) }
        return rendered
    }

    /**
     * The HTML body of a message the user typed in markdown, or null when the markdown adds nothing
     * to the plain text (or markdown is off): the message is then sent as plain text only.
     */
    fun toHtmlBody(markdown: String): String? {
        if (!vectorPreferences.isMarkdownEnabled()) return null
        val html = htmlRenderer.render(parser.parse(markdown)).trim()
        val plain = "<p>${escape(markdown.trim()).replace("\n", "<br />")}</p>"
        return html.takeIf { it != plain }?.let { if (it.lastIndexOf("<p>") == 0) it.removeSurrounding("<p>", "</p>") else it }
    }

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
