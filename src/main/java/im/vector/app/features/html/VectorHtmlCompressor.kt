package im.vector.app.features.html

import javax.inject.Inject

/** Makes an HTML body smaller: white space between the tags collapsed to one space, no comments. */
class VectorHtmlCompressor @Inject constructor() {

    fun compress(html: String): String = html
            .replace(COMMENTS, "")
            .replace(SPACES_BETWEEN_TAGS, "> <")
            .trim()

    companion object {
        private val COMMENTS = Regex("<!--.*?-->", RegexOption.DOT_MATCHES_ALL)
        private val SPACES_BETWEEN_TAGS = Regex(">\\s+<")
    }
}
