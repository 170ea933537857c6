/*
 * Epoxy model for a section header in the room list. It shows the title, an expand or collapse
 * arrow and an unread badge, and clicks anywhere on the row go to listener.
 */
package im.vector.app.features.home.room.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** The header of a section of the room list (invites, favourites, ...): its name, its count and a toggle to fold it. */
abstract class RoomCategoryItem : VectorEpoxyModel<RoomCategoryItem.Holder>(R.layout.item_room_category) {

    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute var itemCount: Int = 0
    @EpoxyAttribute var expanded: Boolean = false
    @EpoxyAttribute var unreadNotificationCount: Int = 0
    @EpoxyAttribute var showHighlighted: Boolean = false
    @EpoxyAttribute var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A title of Rooms with a count of 3 shows Rooms (3); with a count of 0 only the title
        // shows.
        holder.titleView.text = if (itemCount > 0) "$title ($itemCount)" else title
        // The less icon marks an expanded section and the more icon a folded one.
        holder.expandView.setImageResource(if (expanded) R.drawable.ic_expand_less_black else R.drawable.ic_expand_more_black)
        // The badge receives both the unread count and whether it should be highlighted.
        holder.unreadCounterBadgeView.render(UnreadCounterBadgeView.State.Count(unreadNotificationCount, showHighlighted))
        holder.rootView.onClick(listener)
    }

    class Holder : VectorEpoxyHolder() {
        val unreadCounterBadgeView by bind<UnreadCounterBadgeView>(R.id.roomCategoryUnreadCounterBadgeView)
        val titleView by bind<TextView>(R.id.roomCategoryTitleView)
        val expandView by bind<ImageView>(R.id.roomCategoryExpandView)
        val rootView by bind<View>(R.id.roomCategoryRootView)
    }
}
