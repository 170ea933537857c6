package im.vector.app.features.home.room.list

import im.vector.app.features.home.RoomListDisplayMode
import im.vector.app.features.settings.FontScalePreferences
import javax.inject.Inject

/** Makes the controllers of the room lists; with a large font the rooms are shown as tiles. */
class RoomSummaryPagedControllerFactory @Inject constructor(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
        private val fontScalePreferences: FontScalePreferences,
) {

    fun createRoomSummaryListController(displayMode: RoomListDisplayMode): RoomSummaryListController {
        return RoomSummaryListController(roomSummaryItemFactory, displayMode, useTiles = fontScalePreferences.getAppFontScaleValue().scale > LARGE_SCALE)
    }

    companion object {
        private const val LARGE_SCALE = 1.15f
    }
}
