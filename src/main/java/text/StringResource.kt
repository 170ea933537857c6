package text

/** A text shown by an Epoxy item: the item is drawn again when the text changes. */
data class StringResource(val charSequence: CharSequence)
