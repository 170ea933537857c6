/*
 * Rebuilds the button list from the whole state each time setData is called. Each click reads the
 * callback when it happens, so clicks after the fragment clears it do nothing.
 */
package im.vector.app.features.roommemberprofile

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import org.gallarel.android.sdk.api.session.Session2
import resources.StringProvider
import javax.inject.Inject

/** The actions on a user's profile: see their sessions; for another user, open the direct chat with them, and ignore or un-ignore them. */
class RoomMemberProfileController @Inject constructor(
        private val stringProvider: StringProvider,
        private val session: Session2
) : TypedEpoxyController<RoomMemberProfileViewState>() {

    var callback: Callback? = null

    override fun buildModels(data: RoomMemberProfileViewState?) {
        val state = data ?: return
        // host lets the click lambdas reach the controller's current callback.
        val host = this
        GenericButtonItem()
                .id("devices")
                .text(stringProvider.getString(R.string.room_member_sessions))
                .clickAction { host.callback?.onShowDeviceListClicked() }
                .addTo(this)
        // On the user's own profile only the sessions button is shown.
        if (state.userId == session.myUserId) return
        GenericButtonItem()
                .id("direct")
                .text(stringProvider.getString(R.string.room_member_open_or_create_dm))
                .clickAction { host.callback?.onOpenDmClicked() }
                .addTo(this)
        // The ignore button is left out until isIgnored has a value; its label then names the
        // action to take, unignore for an ignored user and ignore otherwise.
        val isIgnored = state.isIgnored() ?: return
        GenericButtonItem()
                .id("ignore")
                .text(stringProvider.getString(if (isIgnored) R.string.room_member_unignore else R.string.room_member_ignore))
                .clickAction { host.callback?.onIgnoreClicked() }
                .addTo(this)
    }

    interface Callback {
        fun onOpenDmClicked()
        fun onIgnoreClicked()
        fun onShowDeviceListClicked()
    }
}
