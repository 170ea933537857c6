package util

/** Ends the text with "/" when [condition] holds (a URL), and leaves it as it is otherwise (a bare server name). */
fun String.forceTrailingSlash(condition: Boolean = true): String = if (condition && !endsWith("/")) "$this/" else this
