package util

/**
 * The url as the user reads it: without its scheme, unless [keepSchema], and without the trailing
 * slash.
 */
fun String.toReducedUrl(keepSchema: Boolean = false): String {
    return (if (keepSchema) this else substringAfter("://"))
            .trim { it == '/' }
}
