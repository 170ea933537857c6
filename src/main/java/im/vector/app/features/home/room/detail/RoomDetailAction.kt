/*
 * Lists, as a sealed hierarchy, each request the room screen and its timeline rows hand to
 * TimelineViewModel.handle, so a when over them can cover every case. Data classes carry the ids
 * they act on (event, user, room), while objects are requests with no payload. The nested
 * VoiceBroadcastAction groups the recording controls, keyed by room id, with the playback controls
 * for a given broadcast. TimelineFragment builds most of these from taps, menu items and the
 * invite overlay.
 */
package im.vector.app.features.home.room.detail

import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData
import im.vector.app.features.voicebroadcast.model.VoiceBroadcast
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import platform.SpaceIntent

/** What the room screen asks its view model to do. */
sealed class RoomDetailAction : SpaceIntent {
    data class SendReaction(val targetEventId: String, val reaction: String) : RoomDetailAction()
    /**
     * The reason defaults to an empty string, not null, so a caller that omits it sends an empty
     * reason.
     */
    data class UndoReaction(val targetEventId: String, val reaction: String, val reason: String? = "") : RoomDetailAction()
    /**
     * add is true to put the reaction on and false to take it off. TimelineFragment sends this
     * both from the quick-react row of the actions sheet and from a tap on a reaction pill.
     */
    data class UpdateQuickReactAction(val targetEventId: String, val selectedReaction: String, val add: Boolean) : RoomDetailAction()
    data class RedactAction(val targetEventId: String, val reason: String?) : RoomDetailAction()
    /**
     * The unread chip sends highlight = false for the first unread event.
     */
    data class NavigateToEvent(val eventId: String, val highlight: Boolean) : RoomDetailAction()
    data class TimelineEventTurnsVisible(val event: TimelineEvent) : RoomDetailAction()
    data class TimelineEventTurnsInvisible(val event: TimelineEvent) : RoomDetailAction()
    data class LoadMoreTimelineEvents(val direction: Timeline.Direction) : RoomDetailAction()
    /**
     * senderId may be null; TimelineFragment passes null when a file cell is tapped.
     */
    data class DownloadOrOpen(val eventId: String, val senderId: String?, val messageFileContent: MessageWithAttachmentContent) : RoomDetailAction()
    data class VoteToPoll(val eventId: String, val optionKey: String) : RoomDetailAction()
    data class EndPoll(val eventId: String) : RoomDetailAction()
    data class IgnoreUser(val userId: String?) : RoomDetailAction()
    data class ShowReadReceipts(val readReceipts: List<ReadReceiptData>) : RoomDetailAction()
    data class ComposerFocusChange(val focused: Boolean) : RoomDetailAction()
    data class JumpToReadReceipt(val userId: String) : RoomDetailAction()
    /**
     * Objects carry no data: the room and state come from the view model itself.
     */
    object MarkAllAsRead : RoomDetailAction()
    object ExitTrackingUnreadMessagesState : RoomDetailAction()
    object JoinAndOpenReplacementRoom : RoomDetailAction()
    object ClearHighlight : RoomDetailAction()
    object AcceptInvite : RoomDetailAction()
    object RejectInvite : RoomDetailAction()

    /** What the user does with a voice broadcast: their own (recorded here), or one they listen to. */
    sealed class VoiceBroadcastAction : RoomDetailAction() {
        data class Start(val roomId: String) : VoiceBroadcastAction()
        data class Pause(val roomId: String) : VoiceBroadcastAction()
        data class Resume(val roomId: String) : VoiceBroadcastAction()
        data class Stop(val roomId: String) : VoiceBroadcastAction()
        data class PlayOrResumePlayback(val voiceBroadcast: VoiceBroadcast) : VoiceBroadcastAction()
        object PausePlayback : VoiceBroadcastAction()
        object StopPlayback : VoiceBroadcastAction()
    }
}
