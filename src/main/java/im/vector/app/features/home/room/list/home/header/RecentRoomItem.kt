/*
 * Epoxy row for one room in the recents strip: it draws the room's avatar, best name and unread
 * badge, and forwards clicks and long clicks. Binding sets the listeners and the avatar. Unbinding
 * clears them again, so a recycled view keeps nothing from the previous room.
 */
package im.vector.app.features.home.room.list.home.header

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.UnreadCounterBadgeView
import org.gallarel.android.sdk.api.util.MatrixItem

/** A recently opened room in the strip above the room list: its avatar, name and unread count. */
abstract class RecentRoomItem : VectorEpoxyModel<RecentRoomItem.Holder>(R.layout.item_recent_room) {

    /**
     * Both lateinit fields must be set before bind, or reading them throws.
     */
    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute var unreadNotificationCount: Int = 0
    @EpoxyAttribute var showHighlighted: Boolean = false
    @EpoxyAttribute var itemLongClickListener: View.OnLongClickListener? = null
    @EpoxyAttribute var itemClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(itemClickListener)
        holder.view.setOnLongClickListener {
            // Haptic feedback is given on every long press, even when no listener handles it; an
            // absent listener returns false, so the press is not consumed.
            it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            itemLongClickListener?.onLongClick(it) ?: false
        }
        avatarRenderer.render(matrixItem, holder.avatarImageView)
        holder.title.text = matrixItem.getBestName()
        // The badge shows the notification count, highlighted when showHighlighted is set.
        holder.unreadCounter.render(UnreadCounterBadgeView.State.Count(unreadNotificationCount, showHighlighted))
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        holder.view.setOnLongClickListener(null)
        avatarRenderer.clear(holder.avatarImageView)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val avatarImageView by bind<ImageView>(R.id.recentAvatar)
        val title by bind<TextView>(R.id.recentTitle)
        val unreadCounter by bind<UnreadCounterBadgeView>(R.id.recentUnreadCounterBadgeView)
    }
}
