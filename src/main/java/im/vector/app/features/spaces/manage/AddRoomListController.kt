/*
 * Two Epoxy controllers draw SpaceManageRoomsViewState for SpaceManageActivity.
 * AddRoomListController lists the candidates, the joined rooms a space lacks, and
 * SpaceManageRoomsController lists the space's children with the suggested ones marked. Both mark
 * rows whose id is in selected and pass the tapped room id to their listener, which the activity
 * sets to the same toggle for both.
 */
package im.vector.app.features.spaces.manage

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.toMatrixItem
import javax.inject.Inject

/** The rooms the user is in that a space lacks, to pick those to add; a placeholder when there is none. */
class AddRoomListController @Inject constructor(
        private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<SpaceManageRoomsViewState>() {

    var listener: ((String) -> Unit)? = null

    override fun buildModels(data: SpaceManageRoomsViewState?) {
        // Nothing is drawn until a state is set.
        val state = data ?: return
        val host = this
        // The placeholder has a fixed id and shows only when candidates is empty, so it never sits
        // beside a room row.
        if (state.candidates.isEmpty()) RoomSelectionPlaceHolderItem_().id("none").addTo(this)
        // Room ids as model ids let Epoxy match rows across rebuilds when the selection changes.
        state.candidates.forEach { room ->
            RoomSelectionItem_()
                    .id(room.roomId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(room.toMatrixItem())
                    .selected(room.roomId in state.selected)
                    .itemClickListener { host.listener?.invoke(room.roomId) }
                    .addTo(this)
        }
    }
}

/** The rooms of a space, to pick those to remove; the rooms it suggests are marked. */
class SpaceManageRoomsController @Inject constructor(
        private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<SpaceManageRoomsViewState>() {

    var listener: ((String) -> Unit)? = null

    override fun buildModels(data: SpaceManageRoomsViewState?) {
        val state = data ?: return
        val host = this
        // Unlike the add list there is no placeholder, so a space with no children draws an empty
        // list.
        state.children.forEach { room ->
            RoomManageSelectionItem_()
                    .id(room.roomId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(room.toMatrixItem())
                    .selected(room.roomId in state.selected)
                    .suggested(room.roomId in state.suggested)
                    .itemClickListener { host.listener?.invoke(room.roomId) }
                    .addTo(this)
        }
    }
}
