/*
 * Binds one room row: click handling, title and avatar, a second line, the time, a typing line,
 * the unread badge and small indicators. The second line shows the topic in filtered mode and the
 * last event otherwise. Every view is set on each bind from the attributes, so a recycled row
 * shows no leftover values. Unbind drops the listeners and the avatar.
 */
package im.vector.app.features.home.room.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.RoomListDisplayMode
import text.StringResource
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.util.MatrixItem
import presence.PresenceEnum
import presence.UserPresence

/** A room of the room list: its avatar, name, last event (or who is typing), time and unread count. */
abstract class RoomSummaryItem : VectorEpoxyModel<RoomSummaryItem.Holder>(R.layout.item_room) {

    /**
     * Empty when nobody is typing; it is lateinit, so it must be set before binding even then.
     */
    @EpoxyAttribute lateinit var typingMessage: String
    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    /**
     * Decides whether subtitle or lastFormattedEvent fills the second line.
     */
    @EpoxyAttribute lateinit var displayMode: RoomListDisplayMode
    @EpoxyAttribute var subtitle: String = ""
    @EpoxyAttribute var lastFormattedEvent: StringResource? = null
    @EpoxyAttribute var lastEventTime: String? = null
    @EpoxyAttribute var encryptionTrustLevel: RoomEncryptionTrustLevel? = null
    @EpoxyAttribute var userPresence: UserPresence? = null
    @EpoxyAttribute var showPresence: Boolean = false
    @EpoxyAttribute var izPublic: Boolean = false
    @EpoxyAttribute var unreadNotificationCount: Int = 0
    @EpoxyAttribute var hasUnreadMessage: Boolean = false
    @EpoxyAttribute var hasDraft: Boolean = false
    @EpoxyAttribute var showHighlighted: Boolean = false
    @EpoxyAttribute var hasFailedSending: Boolean = false
    @EpoxyAttribute var itemLongClickListener: View.OnLongClickListener? = null
    @EpoxyAttribute var itemClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var showSelected: Boolean = false
    @EpoxyAttribute var useSingleLineForLastEvent: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rootView.onClick(itemClickListener)
        holder.rootView.setOnLongClickListener {
            it.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS)
            itemLongClickListener?.onLongClick(it) ?: false
        }
        holder.titleView.text = matrixItem.getBestName()
        avatarRenderer.render(matrixItem, holder.avatarImageView)
        // An empty topic hides the line in FILTERED mode; a null last event hides it in the other
        // modes.
        if (displayMode == RoomListDisplayMode.FILTERED) {
            holder.lastEventView.text = subtitle
            holder.lastEventView.isVisible = subtitle.isNotEmpty()
        } else {
            holder.lastEventView.text = lastFormattedEvent?.charSequence
            holder.lastEventView.isVisible = lastFormattedEvent != null
        }
        holder.lastEventView.maxLines = if (useSingleLineForLastEvent) 1 else 2
        holder.lastEventTimeView.text = lastEventTime
        // Hidden for both null and an empty string; the factory passes an empty string when no
        // time is known.
        holder.lastEventTimeView.isVisible = !lastEventTime.isNullOrEmpty()
        holder.typingView.text = typingMessage
        holder.typingView.isVisible = typingMessage.isNotEmpty()
        // Overrides the visibility set above. The line becomes invisible, still keeping its space,
        // while someone is typing or when it had nothing to show, and visible otherwise. Example:
        // a filtered row with a topic and a typing user keeps the topic line invisible and shows
        // the typing line.
        holder.lastEventView.isInvisible = holder.typingView.isVisible || !holder.lastEventView.isVisible
        // The count is drawn highlighted when showHighlighted is set, which the factory does for
        // rooms with highlights.
        holder.unreadCounterBadgeView.render(UnreadCounterBadgeView.State.Count(unreadNotificationCount, showHighlighted))
        holder.unreadIndentIndicator.isVisible = hasUnreadMessage
        holder.draftView.isVisible = hasDraft
        holder.roomFailedSendingView.isVisible = hasFailedSending
        // The presence dot needs both the flag and an ONLINE presence; a null presence hides it.
        holder.presenceView.isVisible = showPresence && userPresence?.presence == PresenceEnum.ONLINE
        holder.publicView.isVisible = izPublic
        holder.rootView.isSelected = showSelected
    }

    /**
     * Clears the listeners and the avatar so a recycled view neither acts for nor shows the
     * previous room.
     */
    override fun unbind(holder: Holder) {
        holder.rootView.setOnClickListener(null)
        holder.rootView.setOnLongClickListener(null)
        avatarRenderer.clear(holder.avatarImageView)
        super.unbind(holder)
    }

    /**
     * Views are resolved by id from item_room, using the same ids as the tile's holder.
     */
    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.roomNameView)
        val unreadCounterBadgeView by bind<UnreadCounterBadgeView>(R.id.roomUnreadCounterBadgeView)
        val unreadIndentIndicator by bind<View>(R.id.roomUnreadIndicator)
        val lastEventView by bind<TextView>(R.id.roomLastEventView)
        val typingView by bind<TextView>(R.id.roomTypingView)
        val draftView by bind<ImageView>(R.id.roomDraftBadge)
        val lastEventTimeView by bind<TextView>(R.id.roomLastEventTimeView)
        val avatarImageView by bind<ImageView>(R.id.roomAvatarImageView)
        val presenceView by bind<View>(R.id.roomAvatarPresenceView)
        val publicView by bind<View>(R.id.roomAvatarPublicDecorationImageView)
        val roomFailedSendingView by bind<ImageView>(R.id.roomFailedSendingView)
        val rootView by bind<View>(R.id.itemRoomLayout)
    }
}
