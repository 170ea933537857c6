/*
 * Epoxy controller for the last block of a room list, rebuilt from the whole RoomListViewState. In
 * FILTERED mode it always shows the filtered footer with the current filter. In any other mode it
 * shows the long-click tip only while the preference still asks for it and the list has rooms;
 * otherwise it shows nothing.
 */
package im.vector.app.features.home.room.list

import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import app.epoxy.items.HelpFooterItem
import im.vector.app.features.home.RoomListDisplayMode
import im.vector.app.features.home.room.filtered.FilteredRoomFooterItem
import im.vector.app.features.home.room.filtered.FilteredRoomFooterItem_
import resources.StringProvider
import resources.UserPreferences
import javax.inject.Inject

/** The end of a room list: in the filtered list, the ways to go further; elsewhere, the tip about the long click. */
class RoomListFooterController @Inject constructor(
        private val stringProvider: StringProvider,
        private val userPreferences: UserPreferences,
) : TypedEpoxyController<RoomListViewState>() {

    var listener: FilteredRoomFooterItem.Listener? = null

    override fun buildModels(data: RoomListViewState?) {
        // With no state yet there is no footer.
        data ?: return
        when (data.displayMode) {
            RoomListDisplayMode.FILTERED -> FilteredRoomFooterItem_()
                    .id("filter_footer")
                    .listener(listener)
                    .currentFilter(data.roomFilter)
                    .inSpace(data.currentSpaceName != null)
                    .addTo(this)
            else -> if (userPreferences.shouldShowLongClickOnRoomHelp() && !data.hasNoRoom) {
                HelpFooterItem()
                        .id("long_click_help")
                        .text(stringProvider.getString(R.string.room_list_long_click_help))
                        .addTo(this)
            }
        }
    }
}
