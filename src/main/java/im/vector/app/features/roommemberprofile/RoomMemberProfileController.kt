package im.vector.app.features.roommemberprofile

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import org.gallarel.android.sdk.api.session.Session2
import resources.StringProvider
import javax.inject.Inject

/** The actions on another user's profile: open the direct chat with them, and ignore or un-ignore them. The user's own profile has none. */
class RoomMemberProfileController @Inject constructor(
        private val stringProvider: StringProvider,
        private val session: Session2
) : TypedEpoxyController<RoomMemberProfileViewState>() {

    var callback: Callback? = null

    override fun buildModels(data: RoomMemberProfileViewState?) {
        val state = data ?: return
        if (state.userId == session.myUserId) return
        val host = this
        GenericButtonItem()
                .id("direct")
                .text(stringProvider.getString(R.string.room_member_open_or_create_dm))
                .clickAction { host.callback?.onOpenDmClicked() }
                .addTo(this)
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
    }
}
