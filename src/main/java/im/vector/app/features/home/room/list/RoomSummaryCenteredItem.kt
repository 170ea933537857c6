/*
 * Binds one room tile: its listeners, title, avatar, unread badge and indicators, each set from
 * the attributes on every bind. Unbind removes the listeners and the avatar, so a recycled view
 * keeps nothing from the previous room.
 */
package im.vector.app.features.home.room.list

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.RoomListDisplayMode
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.util.MatrixItem
import presence.PresenceEnum
import presence.UserPresence

/** A room as a tile of a grid (large text): the avatar, the name under it and the unread count. */
abstract class RoomSummaryCenteredItem : VectorEpoxyModel<RoomSummaryCenteredItem.Holder>(R.layout.item_room_centered) {

    /**
     * These must be set before binding, because bind reads these lateinit fields directly and
     * throws if either is missing.
     */
    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute var displayMode: RoomListDisplayMode? = null
    @EpoxyAttribute var encryptionTrustLevel: RoomEncryptionTrustLevel? = null
    @EpoxyAttribute var userPresence: UserPresence? = null
    @EpoxyAttribute var showPresence: Boolean = false
    @EpoxyAttribute var izPublic: Boolean = false
    @EpoxyAttribute var unreadNotificationCount: Int = 0
    @EpoxyAttribute var hasUnreadMessage: Boolean = false
    @EpoxyAttribute var hasDraft: Boolean = false
    @EpoxyAttribute var hasFailedSending: Boolean = false
    @EpoxyAttribute var itemLongClickListener: View.OnLongClickListener? = null
    @EpoxyAttribute var itemClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var showSelected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rootView.onClick(itemClickListener)
        // Haptic feedback fires on every long press; with no listener, the press is reported as
        // not handled.
        holder.rootView.setOnLongClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            itemLongClickListener?.onLongClick(it) ?: false
        }
        holder.titleView.text = matrixItem.getBestName()
        avatarRenderer.render(matrixItem, holder.avatarImageView)
        // Tiles pass false as the highlight flag, so the count is never drawn highlighted.
        holder.unreadCounterBadgeView.render(UnreadCounterBadgeView.State.Count(unreadNotificationCount, false))
        // The unread dot follows hasUnreadMessage alone, independent of the count.
        holder.unreadIndentIndicator.isVisible = hasUnreadMessage
        holder.draftView.isVisible = hasDraft
        holder.roomFailedSendingView.isVisible = hasFailedSending
        // The presence dot needs both the flag and an ONLINE presence; a null presence hides it.
        holder.presenceView.isVisible = showPresence && userPresence?.presence == PresenceEnum.ONLINE
        holder.publicView.isVisible = izPublic
        holder.rootView.isSelected = showSelected
    }

    /**
     * Clears both listeners and the avatar before the holder is reused, so a recycled view neither
     * calls the old room's callbacks nor shows its avatar.
     */
    override fun unbind(holder: Holder) {
        holder.rootView.setOnClickListener(null)
        holder.rootView.setOnLongClickListener(null)
        avatarRenderer.clear(holder.avatarImageView)
        super.unbind(holder)
    }

    /**
     * Each view is resolved from item_room_centered by its id; the full row's holder uses the same
     * ids.
     */
    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.roomNameView)
        val unreadCounterBadgeView by bind<UnreadCounterBadgeView>(R.id.roomUnreadCounterBadgeView)
        val unreadIndentIndicator by bind<View>(R.id.roomUnreadIndicator)
        val draftView by bind<ImageView>(R.id.roomDraftBadge)
        val avatarImageView by bind<ImageView>(R.id.roomAvatarImageView)
        val presenceView by bind<View>(R.id.roomAvatarPresenceView)
        val publicView by bind<View>(R.id.roomAvatarPublicDecorationImageView)
        val roomFailedSendingView by bind<ImageView>(R.id.roomFailedSendingView)
        val rootView by bind<View>(R.id.itemRoomLayout)
    }
}
