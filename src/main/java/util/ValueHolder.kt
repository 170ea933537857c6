package util

/** A value that may be unset; [displayText] is what a screen shows of it. */
data class ValueHolder(val value: String?) {
    val displayText: String
        get() = value.orEmpty()
}
