/*
 * Binds the room preview at the top of a room's options sheet: the avatar, the room's best name
 * and a status line. The status line joins the favourite and low-priority labels that apply, with
 * a dot between them, and is hidden when neither applies; its colour marks favourites. bind sets
 * nothing without a matrixItem, and unbind clears the avatar and the row's click and long-click
 * listeners.
 */
package im.vector.app.core.epoxy.bottomsheet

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
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.ColorProvider
import resources.StringProvider

/**
 * The room at the top of its options sheet: its avatar (a click on it goes to [userClicked]), its
 * name, and whether it is a favourite or of low priority.
 */
abstract class BottomSheetRoomPreviewItem : VectorEpoxyModel<BottomSheetRoomPreviewItem.BottomSheetRoomPreviewHolder>(R.layout.item_bottom_sheet_room_preview) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var stringProvider: StringProvider? = null
    @EpoxyAttribute var colorProvider: ColorProvider? = null
    @EpoxyAttribute var izLowPriority: Boolean = false
    @EpoxyAttribute var izFavorite: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var longClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var userClicked: ((View) -> Unit)? = null

    abstract fun izFavorite(izFavorite: Boolean): BottomSheetRoomPreviewItem

    abstract fun izLowPriority(izLowPriority: Boolean): BottomSheetRoomPreviewItem

    /** A room's preview has no time nor body to show: these builder calls change nothing. */
    fun showTime(showTime: Boolean): BottomSheetItemBuilder = this as BottomSheetItemBuilder

    /**
     * The cast needs this model's runtime class to implement BottomSheetItemBuilder, or it throws
     * ClassCastException.
     */
    fun showBody(showBody: Boolean): BottomSheetItemBuilder = this as BottomSheetItemBuilder

    override fun bind(holder: BottomSheetRoomPreviewHolder) {
        super.bind(holder)
        // Without a matrixItem the bind stops here and sets none of the views.
        val item = matrixItem ?: return
        avatarRenderer?.render(item, holder.avatar)
        holder.avatar.onClick(userClicked)
        holder.view.onClick(clickListener)
        // Returns true, consuming the long click, only when a longClickListener is set; otherwise
        // false leaves the press unhandled.
        holder.view.setOnLongClickListener { view -> longClickListener?.let { it(view); true } ?: false }
        holder.roomName.text = item.getBestName()
        // takeIf turns a label whose flag is false into null, and listOfNotNull drops it, as it
        // drops every label when no stringProvider is set; with both flags true the line reads "A
        // · B".
        val status = listOfNotNull(
                stringProvider?.getString(R.string.room_list_quick_actions_favourite)?.takeIf { izFavorite },
                stringProvider?.getString(R.string.room_list_quick_actions_low_priority)?.takeIf { izLowPriority }
        )
        holder.status.text = status.joinToString(" · ")
        // isVisible false hides the line as GONE, so a room with neither flag takes no space for
        // it.
        holder.status.isVisible = status.isNotEmpty()
        // A favourite gets the highlight colour and any other room, low priority included, the
        // normal one; without a colorProvider the text keeps its current colour.
        colorProvider?.let { holder.status.setTextColor(it.getColor(if (izFavorite) R.color.home_badge_highlight else R.color.home_badge_normal)) }
    }

    override fun unbind(holder: BottomSheetRoomPreviewHolder) {
        avatarRenderer?.clear(holder.avatar)
        holder.view.setOnClickListener(null)
        holder.view.setOnLongClickListener(null)
        super.unbind(holder)
    }

    class BottomSheetRoomPreviewHolder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.bottomSheetRoomPreviewAvatar)
        val roomName by bind<TextView>(R.id.bottomSheetRoomPreviewName)
        val status by bind<TextView>(R.id.bottomSheetRoomPreviewStatus)
    }
}
