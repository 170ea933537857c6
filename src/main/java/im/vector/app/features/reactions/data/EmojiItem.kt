package im.vector.app.features.reactions.data

import com.squareup.moshi.JsonClass

/**
 * One emoji of the emoji data: its name, its code points in hexadecimal joined by '-' (as
 * "1F44D" or "1F1EB-1F1F7"), and words it is found by.
 */
@JsonClass(generateAdapter = true)
data class EmojiItem(
        val name: String,
        val unicode: String,
        val keywords: List<String> = emptyList()
) {
    /** The emoji's text, once worked out from [unicode]. */
    var cache: String? = null

    /** The emoji as text, to be shown. */
    val emoji: String
        get() = cache ?: unicode.split("-")
                .joinToString("") { String(Character.toChars(it.toInt(16))) }
                .also { cache = it }
}
