package im.vector.app.features.home.room.detail.timeline.item

import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayout
import org.gallarel.android.sdk.api.util.MatrixItem

/** What a timeline row shows of its event besides the content: who sent it, when, its state, its reactions and who read it. */
data class MessageInformationData(
        val eventId: String,
        val senderId: String,
        /** Whether the homeserver has the event; a local echo is still being sent. */
        val isSent: Boolean,
        val time: CharSequence? = null,
        val ageLocalTS: Long?,
        val avatarUrl: String?,
        val memberName: CharSequence? = null,
        val messageLayout: TimelineMessageLayout,
        val reactionsSummary: ReactionsSummaryData = ReactionsSummaryData(),
        val hasBeenEdited: Boolean = false,
        val hasPendingEdits: Boolean = false,
        val readReceipts: List<ReadReceiptData> = emptyList(),
        val sentByMe: Boolean,
        val isFirstFromThisSender: Boolean = false,
        val isLastFromThisSender: Boolean = false
) {
    val matrixItem: MatrixItem
        get() = MatrixItem.Entry(senderId, memberName?.toString(), avatarUrl)
}

/** The reactions to one event, in the order they were first given. */
data class ReactionsSummaryData(
        val reactions: List<ReactionInfoData> = emptyList(),
        /** Whether all the reactions are shown, or only the first few. */
        val showAll: Boolean = false
)

data class ReactionInfoData(
        val key: String,
        val count: Int,
        val addedByMe: Boolean,
        val synced: Boolean = true
)

/** A user who read up to an event. The time is known only when the homeserver gave it. */
data class ReadReceiptData(
        val userId: String,
        val avatarUrl: String?,
        val displayName: String?,
        val timestamp: Long? = null
)
