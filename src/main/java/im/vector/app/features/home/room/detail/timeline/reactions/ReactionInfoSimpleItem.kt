/*
 * Epoxy model for one reaction row. bind copies the emoji, the author name and the formatted time
 * into the holder's three text views and makes a row click call userClicked. unbind removes that
 * click listener, so a recycled view does not keep a lambda from a row it no longer shows.
 */
package im.vector.app.features.home.room.detail.timeline.reactions

import android.view.View
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import text.StringResource

/** One reaction in the list of a message's reactions: the emoji, who gave it and when. */
abstract class ReactionInfoSimpleItem : VectorEpoxyModel<ReactionInfoSimpleItem.Holder>(R.layout.item_simple_reaction_info) {

    @EpoxyAttribute
    lateinit var reactionKey: StringResource

    @EpoxyAttribute
    lateinit var authorDisplayName: String

    @EpoxyAttribute
    var timeStamp: String? = null

    /**
     * DoNotHash keeps the lambda out of the model's equality check, so a new lambda on each
     * rebuild does not by itself mark the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var userClicked: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.emojiReactionView.text = reactionKey.charSequence
        holder.displayNameView.text = authorDisplayName
        holder.timeStampView.text = timeStamp
        // userClicked is read when the click happens; if it is null, the click does nothing.
        holder.view.setOnClickListener { userClicked?.invoke(it) }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val emojiReactionView by bind<TextView>(R.id.itemSimpleReactionInfoKey)
        val displayNameView by bind<TextView>(R.id.itemSimpleReactionInfoMemberName)
        val timeStampView by bind<TextView>(R.id.itemSimpleReactionInfoTime)
    }
}
