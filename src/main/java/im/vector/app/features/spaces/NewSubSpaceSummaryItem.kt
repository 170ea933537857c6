/*
 * Draws one sub-space row of the new layout. Epoxy sets the attributes through the builder's
 * setters, then bind hands most of them to the shared bindSpaceRow and adds what only sub-space
 * rows do: no more button, and a start padding that grows with depth.
 */
package im.vector.app.features.spaces

import android.view.View
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.UnreadCounterBadgeView
import org.gallarel.android.sdk.api.util.MatrixItem

/** A sub-space of the list in the new layout, indented by its depth. */
abstract class NewSubSpaceSummaryItem : VectorEpoxyModel<NewSubSpaceSummaryItem.Holder>(R.layout.item_new_sub_space) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var countState: UnreadCounterBadgeView.State? = null
    @EpoxyAttribute var expanded: Boolean = false
    @EpoxyAttribute var hasChildren: Boolean = false
    @EpoxyAttribute var indent: Int = 0
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var onLongClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var onSubSpaceSelectedListener: ((View) -> Unit)? = null
    @EpoxyAttribute var onToggleExpandListener: ((View) -> Unit)? = null
    @EpoxyAttribute var selected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindSpaceRow(holder, matrixItem, avatarRenderer, selected, onSubSpaceSelectedListener, onLongClickListener,
                onToggleExpandListener, expanded, hasChildren, countState)
        // Runs after bindSpaceRow, so the more button stays gone on this row whatever that call
        // set.
        holder.more.visibility = View.GONE
        // Indent 2 gives 2 × INDENT_PX on the start side; top, end and bottom padding become 0.
        holder.view.setPaddingRelative(indent * SpaceSummaryItem.INDENT_PX, 0, 0, 0)
    }

    class Holder : SpaceRowHolder()
}
