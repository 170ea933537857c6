package styles

/**
 * The inline styles the HTML spanner knows. Each is its own class, so an open marker of one style
 * is found apart from the others.
 */
sealed class SpanStyle {
    object Bold : SpanStyle()
    object Italic : SpanStyle()
    object Underline : SpanStyle()
    object Strikethrough : SpanStyle()
    object Code : SpanStyle()
}
