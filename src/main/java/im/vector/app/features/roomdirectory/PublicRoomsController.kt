/*
 * Turns a PublicRoomsViewState into list rows. The rows are an optional row for a room ID or alias
 * typed as the filter, then one row per public room, then a trailing loading or retry row taken
 * from the request state. Clicks, joins and retries go back through Callback, which the fragment
 * sets while its view exists.
 */
package im.vector.app.features.roomdirectory

import app.epoxy.items.ErrorWithRetryItem
import app.epoxy.items.LoadingItem
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import error.ErrorFormatter
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.directory.PublicRoom
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.StringProvider
import com.calbenex.app.R
import javax.inject.Inject

/** Lists the public rooms of the directory, the room the user typed when it is an alias or id, and the paging row. */
class PublicRoomsController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<PublicRoomsViewState>() {

    var callback: Callback? = null

    override fun buildModels(viewState: PublicRoomsViewState) {
        val host = this
        val unknownRoomItem = viewState.currentFilter.trim()
        // The typed row appears only for trimmed text that starts with '#' or '!', contains ':'
        // and matches no listed room's ID or canonical alias. "#room:server" qualifies, while
        // "#room" does not.
        if ((unknownRoomItem.startsWith("#") || unknownRoomItem.startsWith("!")) && unknownRoomItem.contains(":") &&
                viewState.publicRooms.none { it.roomId == unknownRoomItem || it.canonicalAlias == unknownRoomItem }) {
            unknownRoomItem {
                id(unknownRoomItem)
                avatarRenderer(host.avatarRenderer)
                // '#' text becomes an alias item and any other text a room item. The typed text
                // serves as both the ID and the name.
                matrixItem(
                        if (unknownRoomItem.startsWith("#")) MatrixItem.RoomAliasItem(unknownRoomItem, unknownRoomItem)
                        else MatrixItem.RoomItem(unknownRoomItem, unknownRoomItem)
                )
                globalListener { host.callback?.onUnknownRoomClicked(unknownRoomItem) }
            }
        }
        viewState.publicRooms.forEach { publicRoom -> buildPublicRoom(publicRoom, viewState) }

        // Loading adds a loader row. Fail adds an error row whose retry goes through
        // Callback.loadMore. Uninitialized and Success add nothing.
        when (val request = viewState.asyncPublicRoomsRequest) {
            is Loading -> LoadingItem().id("loading").setLoadingText(stringProvider.getString(R.string.room_directory_loading)).setShowLoader(true).addTo(this)
            is Fail -> ErrorWithRetryItem()
                    .id("error")
                    .text(errorFormatter.toHumanReadable(request.error))
                    .listener { host.callback?.loadMore() }
                    .addTo(this)
            else -> Unit
        }
    }

    private fun buildPublicRoom(publicRoom: PublicRoom, viewState: PublicRoomsViewState) {
        val host = this
        publicRoomItem {
            id(publicRoom.roomId)
            avatarRenderer(host.avatarRenderer)
            // Rows are keyed by room ID, and a room with no name shows its canonical alias
            // instead.
            matrixItem(MatrixItem.RoomItem(publicRoom.roomId, publicRoom.name ?: publicRoom.canonicalAlias, publicRoom.avatarUrl))
            roomAlias(publicRoom.canonicalAlias)
            roomTopic(publicRoom.topic)
            nbOfMembers(publicRoom.numJoinedMembers)
            joinState(viewState.joinState(publicRoom.roomId))
            joinListener { host.callback?.onPublicRoomJoin(publicRoom) }
            // The click reports the join state of the state this row was built from. A new state
            // rebuilds the row with the new value.
            globalListener { host.callback?.onPublicRoomClicked(publicRoom, viewState.joinState(publicRoom.roomId)) }
        }
    }

    interface Callback {
        fun onUnknownRoomClicked(roomIdOrAlias: String)
        fun onPublicRoomClicked(publicRoom: PublicRoom, joinState: JoinState)
        fun onPublicRoomJoin(publicRoom: PublicRoom)
        fun loadMore()
    }
}
