package or

/** The formatted text of a row (the last event of a room): an Epoxy attribute that redraws the row when the text changes. */
data class StringResource(val charSequence: CharSequence)
