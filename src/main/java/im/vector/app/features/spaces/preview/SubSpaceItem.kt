/*
 * Binds one sub-space row of a space preview, its avatar and title, indented by depth in the same
 * way as room rows.
 */
package im.vector.app.features.spaces.preview

import android.widget.ImageView
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** A sub-space of a space's preview, indented by how deep in the space it is. */
abstract class SubSpaceItem : VectorEpoxyModel<SubSpaceItem.Holder>(R.layout.item_space_sub_space) {

    @EpoxyAttribute var roomId: String? = null
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var avatarUrl: String? = null
    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var depth: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Start padding is depth times 32 raw pixels, so depth 3 gives 96, and the other sides are
        // set to 0.
        holder.view.setPaddingRelative(depth * INDENT_PX, 0, 0, 0)
        // The avatar is rendered as a space item, and only when roomId is set. The title falls
        // back to roomId when it is null.
        roomId?.let { avatarRenderer?.render(MatrixItem.SpaceItem(it, title, avatarUrl), holder.avatar) }
        holder.title.text = title ?: roomId
    }

    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.spaceAvatar)
        val title by bind<TextView>(R.id.spaceName)
    }

    companion object {
        private const val INDENT_PX = 32
    }
}
