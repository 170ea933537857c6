/*
 * Lists the four history visibility values as radio rows titled by RoomHistoryVisibilityFormatter
 * and checks the one equal to the state's current value.
 */
package im.vector.app.features.roomprofile.settings.historyvisibility

import app.bottomsheet.epoxy.BaseSheetController
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter
import resources.StringProvider
import javax.inject.Inject

/** The choices of who can read a room's history, the room's current one checked. */
class RoomHistoryVisibilityController @Inject constructor(
        private val historyVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val stringProvider: StringProvider
) : BaseSheetController<RoomHistoryVisibilityState, RoomHistoryVisibilityRadioAction>() {

    override fun getTitle() = stringProvider.getString(R.string.room_settings_history_visibility_title)

    /**
     * The order is fixed. A null or unknown current value matches nothing, so no row is checked.
     * For example, a current value equal to SHARED checks the second row.
     */
    override fun getActions(state: RoomHistoryVisibilityState) = listOf(
            RoomHistoryVisibilityFormatter.WORLD_READABLE,
            RoomHistoryVisibilityFormatter.SHARED,
            RoomHistoryVisibilityFormatter.INVITED,
            RoomHistoryVisibilityFormatter.JOINED
    ).map { RoomHistoryVisibilityRadioAction(it, historyVisibilityFormatter.getNoticeSuffix(it), it == state.currentRoomHistoryVisibility) }
}
