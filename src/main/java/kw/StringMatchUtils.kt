package kw

/** Helpers for the text of files the app previews. */
object StringMatchUtils {

    /** The UTF-8 bytes of [text]. */
    @JvmStatic
    fun toBytes(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)
}
