/*
 * Describes how the text view must change: not at all, by replacing all content along with the
 * selection, or by moving only the selection.
 */
package app.composer

sealed class TextUpdate {
    object Unchanged: TextUpdate()
    data class ReplaceAll(
            val replacementHtml: List<UShort>,

            val startUtf16Codeunit: UInt,

            val endUtf16Codeunit: UInt,

    ) : TextUpdate()
    data class Select(
            val startUtf16Codeunit: UInt,

            val endUtf16Codeunit: UInt,

    ) : TextUpdate()

}
