package im.vector.app.features.autocomplete.member

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import im.vector.app.features.autocomplete.AutocompletePresenter
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomMember

/**
 * Suggests the joined and invited members of the room [roomId] whose name or user id holds what
 * was typed after the '@', by name; a pick gives the member.
 */
class AutocompleteMemberPresenter(
        context: Context,
        private val roomId: String,
        private val session: Session,
        private val controller: AutocompleteMemberController
) : AutocompletePresenter<RoomMember>(context) {

    interface Factory {
        fun create(roomId: String): AutocompleteMemberPresenter
    }

    init {
        controller.listener = this
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> = controller.adapter

    override fun onQuery(query: CharSequence?) {
        val text = query?.toString()?.trim().orEmpty()
        val members = session.roomService().getRoom(roomId)?.membershipService()?.getRoomMembers().orEmpty()
                .filter { text.isEmpty() || it.userId.contains(text, ignoreCase = true) || it.displayName?.contains(text, ignoreCase = true) == true }
                .sortedBy { (it.displayName ?: it.userId).lowercase() }
        controller.setData(members)
    }

    override fun clear() {
        controller.listener = null
    }
}
