/*
 * Turns a room summary into the rows of the options sheet: a preview of the room, then four
 * actions whose clicks go to listener carrying the room's id. The favourite and low priority rows
 * read the room's current state and offer the opposite change, so a rebuild after a tag change
 * flips their labels.
 */
package im.vector.app.features.home.room.list.actions

import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.toMatrixItem
import im.vector.app.features.userdirectory.ActionItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetRoomPreviewModel
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomTag
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The options of a room: the room (avatar and name), the favourite and low priority toggles, its settings, and leaving it. */
class RoomListQuickActionsEpoxyController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val colorProvider: ColorProvider,
        private val stringProvider: StringProvider,
) : TypedEpoxyController<RoomSummary>() {

    var listener: Listener? = null

    override fun buildModels(roomSummary: RoomSummary?) {
        // setData(null) builds no rows.
        roomSummary ?: return
        val isFavorite = roomSummary.isFavorite
        // Low priority is read from the tag names, while favourite comes straight from the
        // summary.
        val isLowPriority = roomSummary.tags.any { it.name == RoomTag.ROOM_TAG_LOW_PRIORITY }
        BottomSheetRoomPreviewModel()
                .id("room_preview")
                .avatarRenderer(avatarRenderer)
                .matrixItem(roomSummary.toMatrixItem())
                .stringProvider(stringProvider)
                .colorProvider(colorProvider)
                .izFavorite(isFavorite)
                .izLowPriority(isLowPriority)
                .addTo(this)
        // takeIf yields the favourite label only when the room is not a favourite. Otherwise it
        // gives null, and the unfavourite label is used.
        action(R.string.room_list_quick_actions_favourite.takeIf { !isFavorite } ?: R.string.room_list_quick_actions_unfavourite,
                R.drawable.ic_home_rooms, RoomListQuickActionsSharedAction.Favorite(roomSummary.roomId))
        action(R.string.room_list_quick_actions_low_priority.takeIf { !isLowPriority } ?: R.string.room_list_quick_actions_not_low_priority,
                R.drawable.ic_expand_more_black, RoomListQuickActionsSharedAction.LowPriority(roomSummary.roomId))
        action(R.string.room_list_quick_actions_settings, R.drawable.edit_icon, RoomListQuickActionsSharedAction.Settings(roomSummary.roomId))
        action(R.string.room_list_quick_actions_leave, R.drawable.ic_home_notifications, RoomListQuickActionsSharedAction.Leave(roomSummary.roomId))
    }

    private fun action(titleRes: Int, iconRes: Int, sharedAction: RoomListQuickActionsSharedAction) {
        ActionItem_()
                .id(titleRes.toLong())
                .title(stringProvider.getString(titleRes))
                .actionIconRes(iconRes)
                .clickAction { listener?.didSelectMenuAction(sharedAction) }
                .addTo(this)
    }

    interface Listener {
        fun didSelectMenuAction(quickAction: RoomListQuickActionsSharedAction)
    }
}
