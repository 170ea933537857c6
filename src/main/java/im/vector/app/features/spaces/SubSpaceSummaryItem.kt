/*
 * Epoxy model for a sub-space row. It binds through the same bindSpaceRow as SpaceSummaryItem and
 * uses the same indent step, but it has no description or separator.
 */
package im.vector.app.features.spaces

import android.view.View
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.UnreadCounterBadgeView
import org.gallarel.android.sdk.api.util.MatrixItem

/** A sub-space under its expanded parent in the drawer's list, indented by its depth. */
abstract class SubSpaceSummaryItem : VectorEpoxyModel<SubSpaceSummaryItem.Holder>(R.layout.item_sub_space) {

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

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindSpaceRow(holder, matrixItem, avatarRenderer, selected, listener, onMore, toggleExpand, expanded, hasChildren, countState)
        // Uses the same pixel step as the top rows, so a sub-space at indent 1 starts 32 pixels
        // in.
        holder.view.setPaddingRelative(indent * SpaceSummaryItem.INDENT_PX, 0, 0, 0)
    }

    /**
     * Adds no views of its own; everything it draws lives in SpaceRowHolder.
     */
    class Holder : SpaceRowHolder()
}
