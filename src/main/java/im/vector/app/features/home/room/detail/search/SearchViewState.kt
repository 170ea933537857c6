package im.vector.app.features.home.room.detail.search

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/** The room whose messages are searched. */
@Parcelize
data class SearchArgs(
        val roomId: String,
        val roomDisplayName: String?,
        val roomAvatarUrl: String?
) : Parcelable

/** The search in a room's messages: what is searched, what was found (newest first), and whether older messages remain. */
data class SearchViewState(
        val searchTerm: String? = null,
        val roomId: String = "",
        val searchResult: List<TimelineEvent> = emptyList(),
        val hasMoreResult: Boolean = false,
        val asyncSearchRequest: Async<Unit> = Uninitialized
) : MavericksState {

    constructor(args: SearchArgs) : this(roomId = args.roomId)
}
