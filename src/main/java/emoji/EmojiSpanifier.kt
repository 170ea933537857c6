package emoji

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import font.FontProvider
import javax.inject.Inject

/**
 * Draws the emoji of a text in the emoji typeface: each run of emoji characters gets a typeface
 * span, the rest of the text keeps the typeface of its view.
 */
class EmojiSpanifier @Inject constructor(private val fontProvider: FontProvider) {

    fun spanify(sequence: CharSequence): CharSequence {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return sequence
        val spannable = sequence as? Spannable ?: SpannableString(sequence)
        var index = 0
        while (index < sequence.length) {
            val codePoint = Character.codePointAt(sequence, index)
            val start = index
            index += Character.charCount(codePoint)
            if (isEmoji(codePoint)) {
                var end = index
                while (end < sequence.length) {
                    val next = Character.codePointAt(sequence, end)
                    if (!isEmoji(next) && !isJoiner(next)) break
                    end += Character.charCount(next)
                }
                spannable.setSpan(TypefaceSpan(fontProvider.typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                index = end
            }
        }
        return spannable
    }

    companion object {
        /** Whether the code point is in one of the Unicode blocks of the emoji. */
        fun isEmoji(codePoint: Int): Boolean =
                codePoint in 0x1F300..0x1FAFF || codePoint in 0x2600..0x27BF || codePoint in 0x1F000..0x1F2FF

        private fun isJoiner(codePoint: Int): Boolean = codePoint == 0x200D || codePoint in 0xFE00..0xFE0F || codePoint in 0x1F3FB..0x1F3FF
    }
}
