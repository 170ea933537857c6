/*
 * Epoxy controller for emoji suggestions: each kept emoji becomes a row drawn in fontProvider's
 * typeface, and a tap sends the emoji's text to listener.
 */
package im.vector.app.features.autocomplete.emoji

import com.airbnb.epoxy.TypedEpoxyController
import font.FontProvider
import im.vector.app.features.autocomplete.AutocompleteClickListener
import im.vector.app.features.reactions.data.EmojiItem
import javax.inject.Inject

/**
 * Lists the emoji that match what was typed: the first [MAX] of them, then a row telling that
 * there are more.
 */
class AutocompleteEmojiController @Inject constructor(
        private val fontProvider: FontProvider
) : TypedEpoxyController<List<EmojiItem>>() {

    var listener: AutocompleteClickListener<String>? = null

    override fun buildModels(data: List<EmojiItem>?) {
        // Null data or an empty list builds no rows.
        if (data.isNullOrEmpty()) return
        data.take(MAX).forEach { emojiItem ->
            AutocompleteEmojiItem_()
                    .id(emojiItem.name)
                    .emojiItem(emojiItem)
                    .emojiTypeFace(fontProvider.typeface)
                    .onClickListener { listener?.onItemClick(emojiItem.emoji) }
                    .addTo(this)
        }
        // For example, 70 matches give 50 emoji rows plus the more row, while exactly 50 matches
        // give the 50 rows alone.
        if (data.size > MAX) {
            AutocompleteMoreResultItem_()
                    .id("more_result")
                    .addTo(this)
        }
    }

    companion object {
        /**
         * Caps the emoji rows built for one query.
         */
        const val MAX = 50
    }
}
