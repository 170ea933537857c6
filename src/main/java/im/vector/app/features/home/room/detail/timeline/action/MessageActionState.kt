package im.vector.app.features.home.room.detail.timeline.action

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/** The message whose sheet is opened, in its room; with [forReactionsOnly], the sheet offers only the reactions. */
@Parcelize
data class TimelineEventFragmentArgs(
        val eventId: String,
        val roomId: String,
        val forReactionsOnly: Boolean = false
) : Parcelable

/** A quick reaction of the sheet, marked when the user gave it already. */
data class ToggleState(
        val reaction: String,
        val isSelected: Boolean
)

/** What the actions sheet of a message shows: the message, the quick reactions, and the actions the user may take on it. */
data class MessageActionState(
        val roomId: String,
        val eventId: String,
        val forReactionsOnly: Boolean = false,
        val timelineEvent: Async<TimelineEvent> = Uninitialized,
        val messageBody: CharSequence = "",
        val senderName: String = "",
        val time: String? = null,
        val quickStates: List<ToggleState> = emptyList(),
        val actions: List<EventSharedAction> = emptyList()
) : MavericksState {

    constructor(args: TimelineEventFragmentArgs) : this(roomId = args.roomId, eventId = args.eventId, forReactionsOnly = args.forReactionsOnly)
}
