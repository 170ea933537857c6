/*
 * Renders an event that has no dedicated row as its text and its sender's avatar, all taken from
 * one Attributes object. The avatar is drawn on bind and cleared on unbind through the same
 * renderer.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer

/** An event the timeline has no row for: a line that says what it is. */
abstract class DefaultItem : BaseEventItem<DefaultItem.Holder>(R.layout.item_timeline_event_default) {

    @EpoxyAttribute
    lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.messageTextView.text = attributes.text
        attributes.avatarRenderer.render(attributes.informationData.matrixItem, holder.avatarImageView)
    }

    override fun unbind(holder: Holder) {
        // Clears the avatar before the base unbind, so the recycled view keeps nothing of this
        // sender.
        attributes.avatarRenderer.clear(holder.avatarImageView)
        super.unbind(holder)
    }

    /**
     * Exactly one event per row: the one named in the information data.
     */
    override val eventIds: List<String> get() = listOf(attributes.informationData.eventId)

    class Holder : BaseHolder() {
        val avatarImageView by bind<ImageView>(R.id.itemDefaultAvatarView)
        val messageTextView by bind<TextView>(R.id.itemDefaultTextView)
    }

    data class Attributes(
            val avatarSize: Int,
            val informationData: MessageInformationData,
            val avatarRenderer: AvatarRenderer,
            val text: CharSequence
    )
}
