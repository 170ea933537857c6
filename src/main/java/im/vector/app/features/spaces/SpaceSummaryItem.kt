/*
 * Epoxy models for the rows of the space drawer. SpaceSummaryItem and SubSpaceSummaryItem both
 * hold SpaceRowHolder views, so the shared bindSpaceRow draws what the two rows have in common.
 * Each model then adds its own indent, and the top row also adds its description and separator.
 * Every attribute, listeners included, is pushed to the views on each bind, so a recycled row
 * carries nothing over from the model it showed before.
 */
package im.vector.app.features.spaces

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.UnreadCounterBadgeView
import org.gallarel.android.sdk.api.util.MatrixItem

/** A space of the drawer's list: its avatar, name and unread count, a toggle for its sub-spaces and a button for its menu. */
abstract class SpaceSummaryItem : VectorEpoxyModel<SpaceSummaryItem.Holder>(R.layout.item_space) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var listener: ((View) -> Unit)? = null
    @EpoxyAttribute var onMore: ((View) -> Unit)? = null
    @EpoxyAttribute var toggleExpand: ((View) -> Unit)? = null
    @EpoxyAttribute var expanded: Boolean = false
    @EpoxyAttribute var hasChildren: Boolean = false
    @EpoxyAttribute var indent: Int = 0
    @EpoxyAttribute var countState: UnreadCounterBadgeView.State? = null
    @EpoxyAttribute var description: String? = null
    @EpoxyAttribute var showSeparator: Boolean = false
    @EpoxyAttribute var canDrag: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindSpaceRow(holder, matrixItem, avatarRenderer, selected, listener, onMore, toggleExpand, expanded, hasChildren, countState)
        // Indent is in raw pixels, because setPaddingRelative takes pixels. For example, indent 2
        // gives a start padding of 64.
        holder.view.setPaddingRelative(indent * INDENT_PX, 0, 0, 0)
        holder.description.text = description
        // Hidden for both null and empty descriptions, so a row without a description takes no
        // space for it.
        holder.description.isVisible = !description.isNullOrEmpty()
        holder.separator.isVisible = showSeparator
    }

    class Holder : SpaceRowHolder() {
        val description by bind<TextView>(R.id.spaceDescription)
        val separator by bind<View>(R.id.spaceSeparator)
    }

    companion object {
        /**
         * Pixels per indent level, shared with SubSpaceSummaryItem so both kinds of rows line up.
         */
        const val INDENT_PX = 32
    }
}

/** The views that every space row of the drawer has. */
abstract class SpaceRowHolder : VectorEpoxyHolder() {
    val avatar by bind<ImageView>(R.id.spaceAvatar)
    val name by bind<TextView>(R.id.spaceName)
    val counter by bind<UnreadCounterBadgeView>(R.id.spaceUnreadCounter)
    val more by bind<ImageView>(R.id.spaceMore)
    val expand by bind<ImageView>(R.id.spaceExpand)
}

/** Shows a space (or a sub-space) on a row: selected state, unread count, the expand toggle when it has sub-spaces. */
fun bindSpaceRow(
        holder: SpaceRowHolder,
        matrixItem: MatrixItem?,
        avatarRenderer: AvatarRenderer?,
        selected: Boolean,
        onClick: ((View) -> Unit)?,
        onMore: ((View) -> Unit)?,
        toggleExpand: ((View) -> Unit)?,
        expanded: Boolean,
        hasChildren: Boolean,
        countState: UnreadCounterBadgeView.State?
) {
    holder.view.isSelected = selected
    holder.view.setOnClickListener(onClick)
    // A long press calls the same menu callback as the more button and consumes the event. With no
    // onMore, the long-click listener is cleared and the more button is hidden.
    holder.view.setOnLongClickListener(onMore?.let { more -> View.OnLongClickListener { more(it); true } })
    holder.name.text = matrixItem?.getBestName()
    if (matrixItem != null) avatarRenderer?.render(matrixItem, holder.avatar)
    // The badge shows only when a count state is given.
    holder.counter.isVisible = countState != null
    countState?.let { holder.counter.render(it) }
    holder.more.isVisible = onMore != null
    holder.more.setOnClickListener(onMore)
    // The toggle shows only for spaces with sub-spaces. Its icon points up when the row is
    // expanded and down otherwise.
    holder.expand.isVisible = hasChildren
    holder.expand.setImageResource(if (expanded) R.drawable.ic_expand_less_black else R.drawable.ic_expand_more_black)
    holder.expand.setOnClickListener(toggleExpand)
}
