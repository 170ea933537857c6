package spans

/**
 * Marks a character that the spanner inserted to start a list item's paragraph, so it can be
 * told apart from the text.
 */
class ParagraphMarkSpan
