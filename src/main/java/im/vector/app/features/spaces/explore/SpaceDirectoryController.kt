/*
 * Turns a SpaceDirectoryState into list rows. It shows a single row while the children load, an
 * error row with retry on failure, and otherwise one room row per child. Each child's join state
 * comes from the state's id sets. Taps on a room row go to the listener as onRoomClick, and the
 * view model decides whether to open or join.
 */
package im.vector.app.features.spaces.explore

import app.epoxy.items.ErrorWithRetryItem
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomdirectory.JoinState
import im.vector.app.features.roomdirectory.PublicRoomItem_
import error.ErrorFormatter
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The rooms of a space, each with its join state; a row while they load, and the error when they could not be read. */
class SpaceDirectoryController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        @Suppress("unused") private val colorProvider: ColorProvider,
        private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<SpaceDirectoryState>() {

    var listener: InteractionListener? = null

    override fun buildModels(data: SpaceDirectoryState?) {
        // No state means no rows.
        val state = data ?: return
        // host names the controller inside the item lambdas, which read the listener at tap time.
        val host = this
        // Incomplete covers both Uninitialized and Loading, so the loading row also shows before
        // the first load starts.
        when (val children = state.children) {
            is Incomplete -> ErrorWithRetryItem().id("loading").text(stringProvider.getString(R.string.space_explore_loading)).addTo(this)
            is Fail -> ErrorWithRetryItem().id("error").text(errorFormatter.toHumanReadable(children.error))
                    .listener { host.listener?.onRetry() }.addTo(this)
            else -> {
                val rooms = children.invoke().orEmpty()
                // An empty success gets a single message row, and the loop below then adds
                // nothing.
                if (rooms.isEmpty()) ErrorWithRetryItem().id("empty").text(stringProvider.getString(R.string.space_explore_empty)).addTo(this)
                // The order of checks settles a room found in several sets. Joined wins over the
                // others, and a room that is both joining and in the error set shows as joining.
                rooms.forEach { child ->
                    val joinState = when (child.roomId) {
                        in state.joinedRoomsIds -> JoinState.JOINED
                        in state.joiningRoomsIds -> JoinState.JOINING
                        in state.joiningErrorRoomsIds -> JoinState.JOINING_ERROR
                        else -> JoinState.NOT_JOINED
                    }
                    // The room id is the row id, so Epoxy keeps each row in place across state
                    // updates. Both the row tap and the join button report the same onRoomClick.
                    PublicRoomItem_()
                            .id(child.roomId)
                            .avatarRenderer(avatarRenderer)
                            .matrixItem(if (child.isSpace) MatrixItem.SpaceItem(child.roomId, child.name, child.avatarUrl) else MatrixItem.RoomItem(child.roomId, child.name, child.avatarUrl))
                            .roomTopic(child.topic)
                            .nbOfMembers(child.memberCount)
                            .joinState(joinState)
                            .globalListener { host.listener?.onRoomClick(child.roomId) }
                            .joinListener { host.listener?.onRoomClick(child.roomId) }
                            .addTo(this)
                }
            }
        }
    }

    interface InteractionListener {
        fun onRoomClick(roomId: String)
        fun onRetry()
    }
}
