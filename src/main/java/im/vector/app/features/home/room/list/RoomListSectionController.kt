package im.vector.app.features.home.room.list

import com.airbnb.epoxy.TypedEpoxyController

/** The header row of a section of a room list; a click folds or unfolds the section. */
class RoomListSectionController(
        private val onToggle: (RoomsSection) -> Unit
) : TypedEpoxyController<RoomsSection>() {

    override fun buildModels(data: RoomsSection?) {
        data ?: return
        RoomCategoryItem_()
                .id(data.sectionName)
                .title(data.sectionName)
                .itemCount(data.rooms.size)
                .expanded(data.isExpanded)
                .unreadNotificationCount(data.notificationCount)
                .showHighlighted(data.isHighlighted)
                .listener { onToggle(data) }
                .addTo(this)
    }
}
