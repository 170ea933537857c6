package im.vector.app.features.spaces

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.UnreadCounterBadgeView
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem
import resources.StringProvider
import javax.inject.Inject

/** The drawer's list of spaces: all the chats, the spaces the user is invited to, the tree of joined spaces, and a row to add one. */
class SpaceSummaryController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider
) : TypedEpoxyController<SpaceListViewState>() {

    var callback: Callback? = null

    override fun buildModels(data: SpaceListViewState?) {
        val state = data ?: return
        val host = this
        SpaceSummaryItem_()
                .id("all_chats")
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItem.SpaceItem(ALL_CHATS_ID, stringProvider.getString(R.string.space_all_chats)))
                .selected(state.selectedSpace == null)
                .showSeparator(false)
                .listener { host.callback?.onSpaceSelected(null) }
                .addTo(this)
        addInvites(this, state, avatarRenderer) { host.callback }
        state.rootSpaces.forEach { space ->
            SpaceSummaryItem_()
                    .id(space.roomId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(space.toMatrixItem())
                    .selected(state.selectedSpace?.roomId == space.roomId)
                    .description(space.topic.takeIf { it.isNotEmpty() })
                    .countState(space.countState())
                    .hasChildren(state.childrenOf[space.roomId].orEmpty().isNotEmpty())
                    .expanded(state.expandedStates[space.roomId] == true)
                    .listener { host.callback?.onSpaceSelected(space) }
                    .onMore { host.callback?.onSpaceSettings(space) }
                    .toggleExpand { host.callback?.onToggleExpand(space) }
                    .addTo(this)
            if (state.expandedStates[space.roomId] == true) addChildren(state, space.roomId, 1, setOf(space.roomId))
        }
        SpaceAddItem_()
                .id("add_space")
                .listener { host.callback?.onAddSpaceSelected() }
                .addTo(this)
    }

    private fun addChildren(state: SpaceListViewState, spaceId: String, depth: Int, seen: Set<String>) {
        val host = this
        state.childrenOf[spaceId].orEmpty().filter { it.roomId !in seen }.forEach { child ->
            val expanded = state.expandedStates[child.roomId] == true
            SubSpaceSummaryItem_()
                    .id("${spaceId}_${child.roomId}")
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(child.toMatrixItem())
                    .selected(state.selectedSpace?.roomId == child.roomId)
                    .countState(child.countState())
                    .indent(depth)
                    .hasChildren(state.childrenOf[child.roomId].orEmpty().isNotEmpty())
                    .expanded(expanded)
                    .listener { host.callback?.onSpaceSelected(child) }
                    .onMore { host.callback?.onSpaceSettings(child) }
                    .toggleExpand { host.callback?.onToggleExpand(child) }
                    .addTo(this)
            if (expanded) addChildren(state, child.roomId, depth + 1, seen + child.roomId)
        }
    }

    interface Callback {
        fun onSpaceSelected(spaceSummary: RoomSummary?)
        fun onSpaceInviteSelected(spaceSummary: RoomSummary)
        fun onSpaceSettings(spaceSummary: RoomSummary)
        fun onToggleExpand(spaceSummary: RoomSummary)
        fun onAddSpaceSelected()
    }

    companion object {
        const val ALL_CHATS_ID = "all_chats"
    }
}

/** The unread badge of a space: its notifications, highlighted when one mentions the user; none when all is read. */
fun RoomSummary.countState(): UnreadCounterBadgeView.State? =
        UnreadCounterBadgeView.State.Count(notificationCount, highlightCount > 0).takeIf { notificationCount > 0 }

/** The rows of the spaces the user is invited to. */
fun addInvites(controller: EpoxyController, state: SpaceListViewState, avatarRenderer: AvatarRenderer, callback: () -> SpaceSummaryController.Callback?) {
    state.invites.forEach { invite ->
        SpaceInviteItem_()
                .id("invite_${invite.roomId}")
                .avatarRenderer(avatarRenderer)
                .matrixItem(invite.toMatrixItem())
                .inviter(invite.inviterId)
                .onInviteSelectedListener { callback()?.onSpaceInviteSelected(invite) }
                .addTo(controller)
    }
}
