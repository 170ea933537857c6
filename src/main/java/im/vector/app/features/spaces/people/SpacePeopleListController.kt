/*
 * Turns the space people state into one clickable row per member that the typed filter keeps. The
 * fragment sets listener and calls setData from invalidate. Each build pushes currentFilter into
 * the shared filter before applying it.
 */
package im.vector.app.features.spaces.people

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter
import org.gallarel.android.sdk.api.session.room.model.RoomMember
import resources.ColorProvider
import resources.StringProvider
import utils.DimensionConverter
import javax.inject.Inject

/** The members of the space that the typed filter keeps, one row each; a row opens the direct chat with that member. */
class SpacePeopleListController @Inject constructor(
        @Suppress("unused") private val avatarRenderer: AvatarRenderer,
        @Suppress("unused") private val colorProvider: ColorProvider,
        @Suppress("unused") private val stringProvider: StringProvider,
        @Suppress("unused") private val dimensionConverter: DimensionConverter,
        private val roomMemberSummaryFilter: RoomMemberSummaryFilter
) : TypedEpoxyController<SpacePeopleViewState>() {

    var listener: InteractionListener? = null

    override fun buildModels(data: SpacePeopleViewState?) {
        // invoke gives the list only once members is Success; while it is Uninitialized or Fail,
        // no rows are built.
        val members = data?.members?.invoke() ?: return
        roomMemberSummaryFilter.filter = data.currentFilter
        val host = this
        // Rows keep the members' sorted order and use the user id as a stable Epoxy id; a null or
        // blank name, such as "  ", falls back to the user id.
        members.filter(roomMemberSummaryFilter).forEach { member ->
            GenericButtonItem()
                    .id(member.userId)
                    .text(member.displayName?.takeIf { it.isNotBlank() } ?: member.userId)
                    .clickAction { host.listener?.onChatWith(member) }
                    .addTo(this)
        }
    }

    interface InteractionListener {
        fun onChatWith(member: RoomMember)
    }
}
