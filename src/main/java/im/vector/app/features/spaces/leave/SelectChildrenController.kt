/*
 * Builds one switch row for each joined room of the space from SpaceLeaveAdvanceViewState, with
 * the switch on for rooms in selectedRooms. A tap only forwards the room id to the listener; the
 * view model's new selection comes back through setData.
 */
package im.vector.app.features.spaces.leave

import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.form.FormSwitchItem_
import im.vector.app.features.home.AvatarRenderer
import resources.StringProvider
import javax.inject.Inject

/** The rooms of the space that the user is in, each with a switch that picks it to be left with the space. */
class SelectChildrenController @Inject constructor(
        @Suppress("unused") private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider
) : TypedEpoxyController<SpaceLeaveAdvanceViewState>() {

    var listener: Listener? = null

    override fun buildModels(data: SpaceLeaveAdvanceViewState?) {
        // invoke() is null until allChildren is a Success, so nothing is built before the rooms
        // are loaded.
        val children = data?.allChildren?.invoke() ?: return
        val host = this
        // The room id is the model id, which keeps rows matched across rebuilds. The title falls
        // back to the id when the display name is empty. The listener is read at click time, so
        // one set or cleared later is the one called.
        children.forEach { room ->
            FormSwitchItem_()
                    .id(room.roomId)
                    .title(room.displayName.ifEmpty { room.roomId })
                    .summary(stringProvider.getString(R.string.space_leave_room_too))
                    .switchChecked(room.roomId in data.selectedRooms)
                    .listener { host.listener?.onItemSelected(room.roomId) }
                    .addTo(this)
        }
    }

    interface Listener {
        fun onItemSelected(roomId: String)
    }
}
