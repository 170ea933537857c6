package im.vector.app.features.notifications

import im.vector.app.features.invite.AutoAcceptInvites
import javax.inject.Inject

/**
 * Decides, for each queued event, whether its notification is kept or removed: invites that are
 * accepted by themselves, messages already read elsewhere or in the room shown now, and redacted
 * events are removed.
 */
class NotifiableEventProcessor @Inject constructor(
        private val outdatedDetector: OutdatedEventDetector,
        private val autoAcceptInvites: AutoAcceptInvites,
) {

    fun process(queuedEvents: List<NotifiableEvent>, currentRoomId: String?): List<ProcessedEvent<NotifiableEvent>> =
            queuedEvents.map { event ->
                val type = when {
                    event.isRedacted -> ProcessedEvent.Type.REMOVE
                    event is InviteNotifiableEvent -> if (autoAcceptInvites.isEnabled) ProcessedEvent.Type.REMOVE else ProcessedEvent.Type.KEEP
                    event is NotifiableMessageEvent -> when {
                        event.roomId == currentRoomId -> ProcessedEvent.Type.REMOVE
                        outdatedDetector.isMessageOutdated(event) -> ProcessedEvent.Type.REMOVE
                        else -> ProcessedEvent.Type.KEEP
                    }
                    else -> ProcessedEvent.Type.KEEP
                }
                ProcessedEvent(type, event)
            }
}
