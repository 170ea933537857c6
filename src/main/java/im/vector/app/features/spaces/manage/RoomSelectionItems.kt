/*
 * Epoxy rows for picking rooms in the space management screens: a room to remove with a suggested
 * mark, a room to add, and a placeholder for an empty add list. Both room rows share
 * RoomSelectionHolder and bindRoomSelection. That function draws the avatar, the best name and the
 * check box from the attributes the controllers set, and sends taps on the whole row to the click
 * listener.
 */
package im.vector.app.features.spaces.manage

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** A room of a space that the user may pick, marked when the space suggests it. */
abstract class RoomManageSelectionItem : VectorEpoxyModel<RoomManageSelectionItem.Holder>(R.layout.item_room_manage_selection) {

    /**
     * The controllers set these attributes on each build; selected and suggested come from the
     * view state's sets.
     */
    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var suggested: Boolean = false
    @EpoxyAttribute var itemClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindRoomSelection(holder, avatarRenderer, matrixItem, selected, itemClickListener)
        // The suggested label is hidden rather than removed when the room is not suggested, so a
        // reused view never keeps it showing.
        holder.suggested.isVisible = suggested
    }

    class Holder : RoomSelectionHolder() {
        val suggested by bind<TextView>(R.id.roomSelectionSuggested)
    }
}

/** A room the user is in that may be picked to add to a space. */
abstract class RoomSelectionItem : VectorEpoxyModel<RoomSelectionItem.Holder>(R.layout.item_room_selection) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var itemClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindRoomSelection(holder, avatarRenderer, matrixItem, selected, itemClickListener)
    }

    class Holder : RoomSelectionHolder()
}

/** Stands in the list of rooms to add when there is none. */
abstract class RoomSelectionPlaceHolderItem : VectorEpoxyModel<RoomSelectionPlaceHolderItem.Holder>(R.layout.item_room_selection_placeholder) {
    class Holder : VectorEpoxyHolder()
}

/**
 * View lookups shared by both room rows, so both layouts must hold views with these three ids.
 */
abstract class RoomSelectionHolder : VectorEpoxyHolder() {
    val avatar by bind<ImageView>(R.id.roomSelectionAvatar)
    val name by bind<TextView>(R.id.roomSelectionName)
    val checkBox by bind<CheckBox>(R.id.roomSelectionCheckBox)
}

/**
 * The avatar is drawn only when both the item and the renderer are set, and the name is null
 * without an item. The check box is set from selected on every bind, so the state, not the view,
 * decides whether it is checked.
 */
private fun bindRoomSelection(holder: RoomSelectionHolder, avatarRenderer: AvatarRenderer?, matrixItem: MatrixItem?, selected: Boolean, onClick: ((View) -> Unit)?) {
    matrixItem?.let { avatarRenderer?.render(it, holder.avatar) }
    holder.name.text = matrixItem?.getBestName()
    holder.checkBox.isChecked = selected
    // The whole row takes the click; a null listener leaves the row without one.
    holder.view.setOnClickListener(onClick)
}
