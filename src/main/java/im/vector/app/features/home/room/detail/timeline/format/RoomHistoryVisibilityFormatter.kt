/*
 * Maps each of the four history visibility values to its notice suffix. Any other value, null
 * included, falls to the unknown suffix, so the notice always reads as a sentence.
 */
package im.vector.app.features.home.room.detail.timeline.format

import com.calbenex.app.R
import resources.StringProvider
import javax.inject.Inject

/** Says who can read the history of a room, from the value of its m.room.history_visibility state. */
class RoomHistoryVisibilityFormatter @Inject constructor(private val stringProvider: StringProvider) {

    /**
     * Matching is exact and case-sensitive, so "Shared" gives the unknown text.
     */
    fun getNoticeSuffix(historyVisibility: String?): String = stringProvider.getString(
            when (historyVisibility) {
                WORLD_READABLE -> R.string.notice_room_visibility_world_readable
                SHARED -> R.string.notice_room_visibility_shared
                INVITED -> R.string.notice_room_visibility_invited
                JOINED -> R.string.notice_room_visibility_joined
                else -> R.string.notice_room_visibility_unknown
            }
    )

    companion object {
        const val WORLD_READABLE = "world_readable"
        const val SHARED = "shared"
        const val INVITED = "invited"
        const val JOINED = "joined"
    }
}
