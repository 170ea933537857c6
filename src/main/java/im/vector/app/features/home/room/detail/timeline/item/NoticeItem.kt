/*
 * Renders a one-line room notice with the avatar of the user it concerns. Everything it shows and
 * calls comes from the single Attributes object. Bind sets the text, renders the avatar and
 * attaches the long-click and avatar-click listeners, and unbind clears the avatar and detaches
 * them.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.TimelineEventController

/** A state change of the room told in one line (a member joined, the name changed), with the avatar of who made it. */
abstract class NoticeItem : BaseEventItem<NoticeItem.Holder>(R.layout.item_timeline_event_notice) {

    @EpoxyAttribute
    lateinit var attributes: Attributes

    /**
     * Created once per item and reused at each bind. It consumes the long click only when the
     * callback returns true, so a missing callback leaves the event to the view.
     */
    private val longClickListener = View.OnLongClickListener { view ->
        attributes.callback?.onEventLongClicked(attributes.informationData, null, view) == true
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.noticeTextView.text = attributes.noticeText
        attributes.avatarRenderer.render(attributes.informationData.matrixItem, holder.avatarImageView)
        holder.view.setOnLongClickListener(longClickListener)
        holder.avatarImageView.setOnClickListener { attributes.avatarClickListener?.invoke(it) }
    }

    override fun unbind(holder: Holder) {
        attributes.avatarRenderer.clear(holder.avatarImageView)
        holder.view.setOnLongClickListener(null)
        holder.avatarImageView.setOnClickListener(null)
        super.unbind(holder)
    }

    override val eventIds: List<String> get() = listOf(attributes.informationData.eventId)

    class Holder : BaseHolder() {
        val avatarImageView by bind<ImageView>(R.id.itemNoticeAvatarView)
        val noticeTextView by bind<TextView>(R.id.itemNoticeTextView)
    }

    /** What a notice row reads; rows showing the same text are the same, whatever their listeners. */
    class Attributes(
            val avatarRenderer: AvatarRenderer,
            val informationData: MessageInformationData,
            val noticeText: CharSequence,
            val itemLongClickListener: View.OnLongClickListener? = null,
            val readReceiptsCallback: TimelineEventController.ReadReceiptsCallback? = null,
            val avatarClickListener: ((View) -> Unit)? = null,
            val callback: TimelineEventController.Callback? = null
    ) {
        /**
         * Texts are compared as plain strings, so the same words with different spans count as
         * equal; the renderer and every listener are ignored.
         */
        override fun equals(other: Any?): Boolean =
                other is Attributes && other.informationData == informationData && other.noticeText.toString() == noticeText.toString()

        /**
         * Built from the same two values as equals, so equal attributes always have equal hashes.
         */
        override fun hashCode(): Int = 31 * informationData.hashCode() + noticeText.toString().hashCode()
    }
}
