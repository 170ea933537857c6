/*
 * Binds one root-space row of the new list by handing all its attributes to the shared
 * bindSpaceRow, then hides the holder's more view.
 */
package im.vector.app.features.spaces

import android.view.View
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.UnreadCounterBadgeView
import org.gallarel.android.sdk.api.util.MatrixItem

/** A space of the list in the new layout; a long click opens its menu. */
abstract class NewSpaceSummaryItem : VectorEpoxyModel<NewSpaceSummaryItem.Holder>(R.layout.item_new_space) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var countState: UnreadCounterBadgeView.State? = null
    /**
     * Passed to bindSpaceRow along with hasChildren; the controller lists children only when
     * expanded is true.
     */
    @EpoxyAttribute var expanded: Boolean = false
    @EpoxyAttribute var hasChildren: Boolean = false
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var onLongClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var onSpaceSelectedListener: ((View) -> Unit)? = null
    @EpoxyAttribute var onToggleExpandListener: ((View) -> Unit)? = null
    @EpoxyAttribute var selected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindSpaceRow(holder, matrixItem, avatarRenderer, selected, onSpaceSelectedListener, onLongClickListener,
                onToggleExpandListener, expanded, hasChildren, countState)
        // Runs after bindSpaceRow so it overrides any visibility that call gave the more view.
        holder.more.visibility = View.GONE
    }

    /**
     * Reuses SpaceRowHolder's views unchanged.
     */
    class Holder : SpaceRowHolder()
}
