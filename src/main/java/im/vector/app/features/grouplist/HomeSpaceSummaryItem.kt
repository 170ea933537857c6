package im.vector.app.features.grouplist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.room.list.UnreadCounterBadgeView

/** The "all chats" entry at the top of the list of spaces: selected when no space is, with the unread count of all rooms. */
abstract class HomeSpaceSummaryItem : VectorEpoxyModel<HomeSpaceSummaryItem.Holder>(R.layout.item_space_home) {

    @EpoxyAttribute var text: String = ""
    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var listener: ((View) -> Unit)? = null
    @EpoxyAttribute var countState: UnreadCounterBadgeView.State = UnreadCounterBadgeView.State.Count(0, false)
    @EpoxyAttribute var showSeparator: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rootView.onClick(listener)
        holder.groupNameView.text = text
        holder.rootView.isSelected = selected
        holder.avatarImageView.setImageResource(R.drawable.ic_home_rooms)
        holder.counterBadgeView.render(countState)
        holder.bottomSeparator.isVisible = showSeparator
    }

    class Holder : VectorEpoxyHolder() {
        val avatarImageView by bind<ImageView>(R.id.spaceHomeAvatar)
        val groupNameView by bind<TextView>(R.id.spaceHomeName)
        val rootView by bind<View>(R.id.spaceHomeRoot)
        val counterBadgeView by bind<UnreadCounterBadgeView>(R.id.spaceHomeUnreadCounterBadgeView)
        val bottomSeparator by bind<View>(R.id.spaceHomeSeparator)
    }
}
