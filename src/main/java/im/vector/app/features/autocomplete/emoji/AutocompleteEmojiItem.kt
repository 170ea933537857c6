/*
 * Epoxy row for one emoji suggestion, filled from the EmojiItem and the typeface that the emoji
 * controller passes in.
 */
package im.vector.app.features.autocomplete.emoji

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.reactions.data.EmojiItem

/**
 * An emoji suggestion: the emoji, and its name.
 */
@EpoxyModelClass
abstract class AutocompleteEmojiItem : VectorEpoxyModel<AutocompleteEmojiItem.Holder>(R.layout.item_autocomplete_emoji) {

    @EpoxyAttribute var emojiItem: EmojiItem? = null
    @EpoxyAttribute var emojiTypeFace: Typeface? = null
    /**
     * Not hashed, so a new lambda on each build does not cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no emojiItem, both texts are cleared.
        holder.emojiText.text = emojiItem?.emoji
        // The typeface is assigned on every bind, falling back to Typeface.DEFAULT, so a reused
        // row never keeps a font set for another model.
        holder.emojiText.typeface = emojiTypeFace ?: Typeface.DEFAULT
        holder.emojiNameText.text = emojiItem?.name
        holder.view.onClick(onClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val emojiText by bind<TextView>(R.id.itemAutocompleteEmoji)
        val emojiNameText by bind<TextView>(R.id.itemAutocompleteEmojiName)
    }
}
