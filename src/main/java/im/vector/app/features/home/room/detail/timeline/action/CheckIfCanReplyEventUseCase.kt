/*
 * Returns true only when three checks pass in turn: the event's clear type is a message or a poll
 * start, the permissions allow sending, and the message type is one that can be answered.
 */
package im.vector.app.features.home.room.detail.timeline.action

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/** Whether the user can reply to an event: a sent message of a kind one answers (not a verification request). */
class CheckIfCanReplyEventUseCase @Inject constructor() {

    fun execute(event: TimelineEvent, messageType: String?, actionPermissions: ActionPermissions): Boolean {
        if (event.root.getClearType() != EventType.MESSAGE && event.root.getClearType() != POLL_START) return false
        if (!actionPermissions.canSendMessage) return false
        return when (messageType) {
            MessageType.MSGTYPE_TEXT, MessageType.MSGTYPE_NOTICE, MessageType.MSGTYPE_EMOTE, MessageType.MSGTYPE_IMAGE,
            MessageType.MSGTYPE_VIDEO, MessageType.MSGTYPE_AUDIO, MessageType.MSGTYPE_FILE, MessageType.MSGTYPE_LOCATION -> true
            // A poll start has no message type, so a null type is accepted only for it; a message
            // without a type is refused.
            null -> event.root.getClearType() == POLL_START
            else -> false
        }
    }

    companion object {
        private const val POLL_START = "org.matrix.msc3381.poll.start"
    }
}
