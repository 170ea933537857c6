// Stand-in for the rich-text composer library's native core (see _UniFFILib.kt). Not the
// library's code: a plain composer written from what the bindings call. It keeps the text with a
// style per character (bold, italic, strike-through, underline, inline code, link), the selection,
// one list kind for the whole text and an undo history, and answers in the wire formats the
// bindings read: objects are handles in a table, values are big-endian RustBuffers.
package uniffi.wysiwyg_composer

import com.sun.jna.Pointer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import uniffi.wysiwyg_composer.ComposerAction.BOLD
import uniffi.wysiwyg_composer.ComposerAction.INLINE_CODE
import uniffi.wysiwyg_composer.ComposerAction.ITALIC
import uniffi.wysiwyg_composer.ComposerAction.LINK
import uniffi.wysiwyg_composer.ComposerAction.ORDERED_LIST
import uniffi.wysiwyg_composer.ComposerAction.REDO
import uniffi.wysiwyg_composer.ComposerAction.STRIKE_THROUGH
import uniffi.wysiwyg_composer.ComposerAction.UNDERLINE
import uniffi.wysiwyg_composer.ComposerAction.UNDO
import uniffi.wysiwyg_composer.ComposerAction.UNORDERED_LIST

/**
 * Each Model sits in a handle table under the number that register hands out as a Pointer, and the
 * other entry points look it up under call, which turns a RuntimeException into a panic status.
 * Edits run through edit: it snapshots the model before and after, and pushes the old snapshot on
 * undo and clears redo only when text, styles or list changed, so a bare selection move is not
 * undoable. makeUpdate then writes the selection, with the HTML only after a content change, and
 * the full action states only when they differ from the last ones reported.
 */
@Suppress("FunctionName")
internal object StandInComposer : _UniFFILib {

    private val objects = ConcurrentHashMap<Long, Any>()
    private val nextHandle = AtomicLong(1)

    private data class Style(val formats: Set<ComposerAction> = emptySet(), val link: String? = null)

    private data class Snapshot(val text: String, val styles: List<Style>, val start: Int, val end: Int, val list: ComposerAction?)

    private class Update(val textUpdate: ByteArray, val menuState: ByteArray)

    private class Model {
        val text = StringBuilder()
        val styles = ArrayList<Style>()
        var start = 0
        var end = 0
        var pending: Set<ComposerAction>? = null
        var list: ComposerAction? = null
        val undo = ArrayDeque<Snapshot>()
        val redo = ArrayDeque<Snapshot>()
        var reported: Map<ComposerAction, ActionState>? = null

        val lo get() = minOf(start, end)
        val hi get() = maxOf(start, end)

        fun snapshot() = Snapshot(text.toString(), styles.toList(), start, end, list)

        fun restore(s: Snapshot) {
            text.setLength(0)
            text.append(s.text)
            styles.clear()
            styles.addAll(s.styles)
            start = s.start
            end = s.end
            list = s.list
            pending = null
        }

        fun select(s: Int, e: Int) {
            start = s.coerceIn(0, text.length)
            end = e.coerceIn(0, text.length)
            pending = null
        }

        /** Formats typed text takes: those toggled at the cursor, else those of the character before. */
        fun currentFormats(): Set<ComposerAction> =
            pending ?: styles.getOrNull(lo - 1)?.formats ?: styles.getOrNull(lo)?.formats ?: emptySet()

        fun replace(s: Int, e: Int, str: String, style: Style = Style(currentFormats())) {
            text.replace(s, e, str)
            styles.subList(s, e).clear()
            styles.addAll(s, List(str.length) { style })
            start = s + str.length
            end = start
            pending = null
        }

        fun toggle(action: ComposerAction) {
            if (lo == hi) {
                val current = currentFormats()
                pending = if (action in current) current - action else current + action
                return
            }
            val all = (lo until hi).all { action in styles[it].formats }
            for (i in lo until hi) {
                val f = styles[i].formats
                styles[i] = styles[i].copy(formats = if (all) f - action else f + action)
            }
        }

        fun activeFormats(): Set<ComposerAction> =
            if (lo == hi) currentFormats()
            else (lo until hi).map { styles[it].formats }.reduce { a, b -> a intersect b }

        fun states(): Map<ComposerAction, ActionState> = ComposerAction.values().associateWith { action ->
            when (action) {
                UNDO -> if (undo.isEmpty()) ActionState.DISABLED else ActionState.ENABLED
                REDO -> if (redo.isEmpty()) ActionState.DISABLED else ActionState.ENABLED
                ORDERED_LIST, UNORDERED_LIST -> if (list == action) ActionState.REVERSED else ActionState.ENABLED
                LINK -> if (lo < hi && (lo until hi).all { styles[it].link != null }) ActionState.REVERSED else ActionState.ENABLED
                else -> if (action in activeFormats()) ActionState.REVERSED else ActionState.ENABLED
            }
        }

        fun html(): String = export(
            open = { f -> HTML_TAGS.getValue(f).let { "<$it>" } }, close = { f -> "</${HTML_TAGS.getValue(f)}>" },
            openLink = { "<a href=\"${escape(it)}\">" }, closeLink = { "</a>" }, text = ::escape,
            lines = { items ->
                when (list) {
                    ORDERED_LIST -> items.joinToString("", "<ol>", "</ol>") { "<li>$it</li>" }
                    UNORDERED_LIST -> items.joinToString("", "<ul>", "</ul>") { "<li>$it</li>" }
                    else -> items.joinToString("<br />")
                }
            }
        )

        fun markdown(): String {
            var link: String? = null
            return export(
                open = { f -> MARKDOWN_MARKS.getValue(f) }, close = { f -> MARKDOWN_MARKS.getValue(f).replace("<", "</") },
                openLink = { link = it; "[" }, closeLink = { "](${link})" }, text = { it },
                lines = { items ->
                    items.mapIndexed { i, line ->
                        when (list) {
                            ORDERED_LIST -> "${i + 1}. $line"
                            UNORDERED_LIST -> "- $line"
                            else -> line
                        }
                    }.joinToString("\n")
                }
            )
        }

        /** Writes each line as runs of equal style, formats opened in a fixed order and closed in reverse. */
        private fun export(
            open: (ComposerAction) -> String, close: (ComposerAction) -> String,
            openLink: (String) -> String, closeLink: () -> String, text: (String) -> String,
            lines: (List<String>) -> String
        ): String {
            val out = mutableListOf<String>()
            var from = 0
            while (from <= this.text.length) {
                val to = this.text.indexOf('\n', from).let { if (it < 0) this.text.length else it }
                val line = StringBuilder()
                var i = from
                while (i < to) {
                    val style = styles[i]
                    var j = i
                    while (j < to && styles[j] == style) j++
                    val formats = INLINE_ORDER.filter { it in style.formats }
                    style.link?.let { line.append(openLink(it)) }
                    formats.forEach { line.append(open(it)) }
                    line.append(text(this.text.substring(i, j)))
                    formats.asReversed().forEach { line.append(close(it)) }
                    style.link?.let { line.append(closeLink()) }
                    i = j
                }
                out.add(line.toString())
                from = to + 1
            }
            return if (this.text.isEmpty()) "" else lines(out)
        }

        fun loadHtml(html: String) {
            restore(Snapshot("", emptyList(), 0, 0, null))
            val active = mutableListOf<ComposerAction>()
            var link: String? = null
            var pos = 0
            for (m in TAG.findAll(html)) {
                appendText(unescape(html.substring(pos, m.range.first)), active, link)
                pos = m.range.last + 1
                val closing = m.groupValues[1] == "/"
                when (val name = m.groupValues[2].lowercase()) {
                    "br" -> appendText("\n", active, link)
                    "a" -> link = if (closing) null else HREF.find(m.groupValues[3])?.groupValues?.get(1)?.let(::unescape)
                    "ol", "ul" -> if (!closing) list = if (name == "ol") ORDERED_LIST else UNORDERED_LIST
                    "li", "p" -> if (!closing && text.isNotEmpty()) appendText("\n", active, link)
                    else -> HTML_NAMES[name]?.let { if (closing) active.remove(it) else active.add(it) }
                }
            }
            appendText(unescape(html.substring(pos)), active, link)
            select(text.length, text.length)
        }

        fun loadMarkdown(markdown: String) {
            restore(Snapshot("", emptyList(), 0, 0, null))
            markdown.split("\n").forEachIndexed { i, raw ->
                var line = raw
                ORDERED_ITEM.find(line)?.let { list = ORDERED_LIST; line = line.substring(it.range.last + 1) }
                    ?: UNORDERED_ITEM.find(line)?.let { list = UNORDERED_LIST; line = line.substring(it.range.last + 1) }
                if (i > 0) appendText("\n", emptyList(), null)
                appendMarkdown(line, emptySet(), null)
            }
            select(text.length, text.length)
        }

        private fun appendMarkdown(line: String, formats: Set<ComposerAction>, link: String?) {
            var pos = 0
            for (m in MARKDOWN_INLINE.findAll(line)) {
                appendText(line.substring(pos, m.range.first), formats, link)
                pos = m.range.last + 1
                val g = m.groups
                when {
                    g[1] != null -> appendMarkdown(g[1]!!.value, formats + BOLD, link)
                    g[2] != null -> appendMarkdown(g[2]!!.value, formats + STRIKE_THROUGH, link)
                    g[3] != null -> appendText(g[3]!!.value, formats + INLINE_CODE, link)
                    g[4] != null -> appendMarkdown(g[4]!!.value, formats + UNDERLINE, link)
                    g[5] != null -> appendMarkdown(g[5]!!.value, formats, g[6]!!.value)
                    else -> appendMarkdown((g[7] ?: g[8])!!.value, formats + ITALIC, link)
                }
            }
            appendText(line.substring(pos), formats, link)
        }

        private fun appendText(str: String, formats: Collection<ComposerAction>, link: String?) {
            if (str.isEmpty()) return
            text.append(str)
            val style = Style(formats.toSet(), link)
            repeat(str.length) { styles.add(style) }
        }
    }

    private val INLINE_ORDER = listOf(BOLD, ITALIC, STRIKE_THROUGH, UNDERLINE, INLINE_CODE)
    private val HTML_TAGS = mapOf(BOLD to "strong", ITALIC to "em", STRIKE_THROUGH to "del", UNDERLINE to "u", INLINE_CODE to "code")
    private val HTML_NAMES = mapOf(
        "b" to BOLD, "strong" to BOLD, "i" to ITALIC, "em" to ITALIC, "del" to STRIKE_THROUGH, "s" to STRIKE_THROUGH,
        "u" to UNDERLINE, "code" to INLINE_CODE
    )
    private val MARKDOWN_MARKS = mapOf(BOLD to "**", ITALIC to "*", STRIKE_THROUGH to "~~", UNDERLINE to "<u>", INLINE_CODE to "`")
    private val TAG = Regex("<(/?)([a-zA-Z][a-zA-Z0-9]*)([^>]*)>")
    private val HREF = Regex("href\\s*=\\s*[\"']([^\"']*)[\"']")
    private val ORDERED_ITEM = Regex("^\\d+\\.\\s")
    private val UNORDERED_ITEM = Regex("^[-*+]\\s")
    private val MARKDOWN_INLINE = Regex("\\*\\*(.+?)\\*\\*|~~(.+?)~~|`(.+?)`|<u>(.+?)</u>|\\[(.+?)]\\((.+?)\\)|\\*(.+?)\\*|_(.+?)_")

    private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun unescape(s: String) = s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
        .replace("&#39;", "'").replace("&nbsp;", "\u00A0").replace("&amp;", "&")

    // Handles and calls

    private fun register(obj: Any): Pointer {
        val handle = nextHandle.getAndIncrement()
        objects[handle] = obj
        return Pointer(handle)
    }

    private fun model(ptr: Pointer) = objects[Pointer.nativeValue(ptr)] as? Model
        ?: throw IllegalStateException("no composer model at $ptr")

    private fun update(ptr: Pointer) = objects[Pointer.nativeValue(ptr)] as? Update
        ?: throw IllegalStateException("no composer update at $ptr")

    /** A failure comes back as a panic carrying its message, as the core reports one. */
    private inline fun <T> call(status: RustCallStatus, fallback: T, block: () -> T): T = try {
        block()
    } catch (e: RuntimeException) {
        status.code = RustCallStatus.CALL_PANIC
        status.error_buf = RustBuffer.of((e.message ?: "").toByteArray(Charsets.UTF_8))
        fallback
    }

    private fun bytes(write: DataOutputStream.() -> Unit): ByteArray =
        ByteArrayOutputStream().also { DataOutputStream(it).use(write) }.toByteArray()

    private fun DataOutputStream.writeUtf16(s: String) {
        writeInt(s.length)
        s.forEach { writeShort(it.code) }
    }

    private fun Model.makeUpdate(contentChanged: Boolean): Pointer {
        val textUpdate = bytes {
            if (contentChanged) {
                writeInt(2)
                writeUtf16(html())
            } else {
                writeInt(3)
            }
            writeInt(start)
            writeInt(end)
        }
        val states = states()
        val menuState = bytes {
            if (states == reported) {
                writeInt(1)
            } else {
                writeInt(2)
                writeInt(states.size)
                states.forEach { (action, state) ->
                    writeInt(action.ordinal + 1)
                    writeInt(state.ordinal + 1)
                }
            }
        }
        reported = states
        return register(Update(textUpdate, menuState))
    }

    /** Runs an edit; a change of content is recorded for undo and reported in full. */
    private fun edit(ptr: Pointer, status: RustCallStatus, change: Model.() -> Unit): Pointer = call(status, Pointer(0)) {
        val model = model(ptr)
        val before = model.snapshot()
        model.change()
        val after = model.snapshot()
        val changed = before.text != after.text || before.styles != after.styles || before.list != after.list
        if (changed) {
            model.undo.addLast(before)
            model.redo.clear()
        }
        model.makeUpdate(changed)
    }

    private fun history(ptr: Pointer, status: RustCallStatus, back: Boolean): Pointer = call(status, Pointer(0)) {
        val model = model(ptr)
        val from = if (back) model.undo else model.redo
        val to = if (back) model.redo else model.undo
        val target = from.removeLastOrNull()
        if (target != null) {
            to.addLast(model.snapshot())
            model.restore(target)
        }
        model.makeUpdate(target != null)
    }

    private fun string(ptr: Pointer, status: RustCallStatus, read: Model.() -> String): RustBuffer.ByValue =
        call(status, RustBuffer.ByValue()) { RustBuffer.of(model(ptr).read().toByteArray(Charsets.UTF_8)) }

    private fun RustBuffer.ByValue.text(): String = String(data ?: ByteArray(0), 0, len, Charsets.UTF_8)

    override fun wysiwyg_composer_ea65_new_composer_model(status: RustCallStatus): Pointer = register(Model())

    override fun ffi_wysiwyg_composer_ea65_ComposerModel_object_free(ptr: Pointer, status: RustCallStatus) =
        call(status, Unit) { model(ptr); objects.remove(Pointer.nativeValue(ptr)); Unit }

    override fun ffi_wysiwyg_composer_ea65_ComposerUpdate_object_free(ptr: Pointer, status: RustCallStatus) =
        call(status, Unit) { update(ptr); objects.remove(Pointer.nativeValue(ptr)); Unit }

    override fun wysiwyg_composer_ea65_ComposerUpdate_text_update(ptr: Pointer, status: RustCallStatus) =
        call(status, RustBuffer.ByValue()) { RustBuffer.of(update(ptr).textUpdate) }

    override fun wysiwyg_composer_ea65_ComposerUpdate_menu_state(ptr: Pointer, status: RustCallStatus) =
        call(status, RustBuffer.ByValue()) { RustBuffer.of(update(ptr).menuState) }

    override fun wysiwyg_composer_ea65_ComposerModel_get_content_as_html(ptr: Pointer, status: RustCallStatus) =
        string(ptr, status) { html() }

    override fun wysiwyg_composer_ea65_ComposerModel_get_content_as_markdown(ptr: Pointer, status: RustCallStatus) =
        string(ptr, status) { markdown() }

    override fun wysiwyg_composer_ea65_ComposerModel_get_current_dom_state(ptr: Pointer, status: RustCallStatus) =
        call(status, RustBuffer.ByValue()) {
            val model = model(ptr)
            RustBuffer.of(bytes {
                writeUtf16(model.html())
                writeInt(model.start)
                writeInt(model.end)
            })
        }

    override fun wysiwyg_composer_ea65_ComposerModel_action_states(ptr: Pointer, status: RustCallStatus) =
        call(status, RustBuffer.ByValue()) {
            val states = model(ptr).states()
            RustBuffer.of(bytes {
                writeInt(states.size)
                states.forEach { (action, state) ->
                    writeInt(action.ordinal + 1)
                    writeInt(state.ordinal + 1)
                }
            })
        }

    override fun wysiwyg_composer_ea65_ComposerModel_replace_text(ptr: Pointer, newText: RustBuffer.ByValue, status: RustCallStatus) =
        edit(ptr, status) { replace(lo, hi, newText.text()) }

    override fun wysiwyg_composer_ea65_ComposerModel_replace_text_in(ptr: Pointer, newText: RustBuffer.ByValue, start: Int, end: Int, status: RustCallStatus) =
        edit(ptr, status) {
            select(start, end)
            replace(lo, hi, newText.text())
        }

    /** Replaces the word before the cursor with the suggestion and a space. */
    override fun wysiwyg_composer_ea65_ComposerModel_replace_suggestion(ptr: Pointer, newText: RustBuffer.ByValue, status: RustCallStatus) =
        edit(ptr, status) {
            var wordStart = lo
            while (wordStart > 0 && !text[wordStart - 1].isWhitespace()) wordStart--
            replace(wordStart, hi, newText.text() + " ")
        }

    override fun wysiwyg_composer_ea65_ComposerModel_select(ptr: Pointer, start: Int, end: Int, status: RustCallStatus) =
        edit(ptr, status) { select(start, end) }

    override fun wysiwyg_composer_ea65_ComposerModel_enter(ptr: Pointer, status: RustCallStatus) =
        edit(ptr, status) { replace(lo, hi, "\n") }

    override fun wysiwyg_composer_ea65_ComposerModel_backspace(ptr: Pointer, status: RustCallStatus) =
        edit(ptr, status) { if (lo < hi) replace(lo, hi, "") else if (lo > 0) replace(lo - 1, lo, "") }

    override fun wysiwyg_composer_ea65_ComposerModel_delete(ptr: Pointer, status: RustCallStatus) =
        edit(ptr, status) { if (lo < hi) replace(lo, hi, "") else if (lo < text.length) replace(lo, lo + 1, "") }

    override fun wysiwyg_composer_ea65_ComposerModel_delete_in(ptr: Pointer, start: Int, end: Int, status: RustCallStatus) =
        edit(ptr, status) {
            select(start, end)
            replace(lo, hi, "")
        }

    override fun wysiwyg_composer_ea65_ComposerModel_undo(ptr: Pointer, status: RustCallStatus) = history(ptr, status, back = true)

    override fun wysiwyg_composer_ea65_ComposerModel_redo(ptr: Pointer, status: RustCallStatus) = history(ptr, status, back = false)

    override fun wysiwyg_composer_ea65_ComposerModel_clear(ptr: Pointer, status: RustCallStatus) =
        edit(ptr, status) { restore(Snapshot("", emptyList(), 0, 0, null)) }

    override fun wysiwyg_composer_ea65_ComposerModel_bold(ptr: Pointer, status: RustCallStatus) = edit(ptr, status) { toggle(BOLD) }

    override fun wysiwyg_composer_ea65_ComposerModel_italic(ptr: Pointer, status: RustCallStatus) = edit(ptr, status) { toggle(ITALIC) }

    override fun wysiwyg_composer_ea65_ComposerModel_strike_through(ptr: Pointer, status: RustCallStatus) =
        edit(ptr, status) { toggle(STRIKE_THROUGH) }

    override fun wysiwyg_composer_ea65_ComposerModel_underline(ptr: Pointer, status: RustCallStatus) = edit(ptr, status) { toggle(UNDERLINE) }

    override fun wysiwyg_composer_ea65_ComposerModel_inline_code(ptr: Pointer, status: RustCallStatus) = edit(ptr, status) { toggle(INLINE_CODE) }

    override fun wysiwyg_composer_ea65_ComposerModel_ordered_list(ptr: Pointer, status: RustCallStatus) =
        edit(ptr, status) { list = if (list == ORDERED_LIST) null else ORDERED_LIST }

    override fun wysiwyg_composer_ea65_ComposerModel_unordered_list(ptr: Pointer, status: RustCallStatus) =
        edit(ptr, status) { list = if (list == UNORDERED_LIST) null else UNORDERED_LIST }

    override fun wysiwyg_composer_ea65_ComposerModel_set_link(ptr: Pointer, newText: RustBuffer.ByValue, status: RustCallStatus) =
        edit(ptr, status) { for (i in lo until hi) styles[i] = styles[i].copy(link = newText.text()) }

    override fun wysiwyg_composer_ea65_ComposerModel_set_content_from_html(ptr: Pointer, html: RustBuffer.ByValue, status: RustCallStatus) =
        edit(ptr, status) { loadHtml(html.text()) }

    override fun wysiwyg_composer_ea65_ComposerModel_set_content_from_markdown(ptr: Pointer, markdown: RustBuffer.ByValue, status: RustCallStatus) =
        edit(ptr, status) { loadMarkdown(markdown.text()) }
}
