package im.vector.app.features.devtools

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.EpoxyController
import com.calbenex.app.R
import resources.StringProvider
import javax.inject.Inject

/** The entries of the room's developer tools: explore the room's state, send a custom event, send a state event. */
class RoomDevToolRootController @Inject constructor(
        private val stringProvider: StringProvider
) : EpoxyController() {

    var interactionListener: DevToolsInteractionListener? = null

    init {
        requestModelBuild()
    }

    override fun buildModels() {
        val host = this
        GenericButtonItem().id("explore").text(stringProvider.getString(R.string.dev_tools_explore_room_state))
                .clickAction { host.interactionListener?.processAction(RoomDevToolAction.ExploreRoomState) }.addTo(this)
        GenericButtonItem().id("send").text(stringProvider.getString(R.string.dev_tools_send_custom_event))
                .clickAction { host.interactionListener?.processAction(RoomDevToolAction.SendCustomEvent(false)) }.addTo(this)
        GenericButtonItem().id("send_state").text(stringProvider.getString(R.string.dev_tools_send_state_event))
                .clickAction { host.interactionListener?.processAction(RoomDevToolAction.SendCustomEvent(true)) }.addTo(this)
    }
}

/** Where the developer tools' lists send the user's choices. */
interface DevToolsInteractionListener {
    fun processAction(action: RoomDevToolAction)
}
