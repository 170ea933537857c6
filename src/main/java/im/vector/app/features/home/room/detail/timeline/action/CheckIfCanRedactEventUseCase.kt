package im.vector.app.features.home.room.detail.timeline.action

import im.vector.app.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Whether the user can remove an event: a message, a poll or a live location share not removed
 * yet, of their own, or of another user when the user's power level allows it.
 */
class CheckIfCanRedactEventUseCase @Inject constructor(private val activeSessionHolder: ActiveSessionHolder) {

    fun execute(event: TimelineEvent, actionPermissions: ActionPermissions): Boolean {
        val canRedactType = event.root.getClearType() in REDACTABLE_TYPES
        if (!canRedactType || event.root.isRedacted()) return false
        val isOwnEvent = event.root.senderId == activeSessionHolder.getSafeActiveSession()?.myUserId
        return isOwnEvent || actionPermissions.canRedact
    }

    companion object {
        private val REDACTABLE_TYPES = setOf(
                EventType.MESSAGE, "m.sticker", EventType.BEACON_INFO, EventType.REACTION,
                "org.matrix.msc3381.poll.start"
        )
    }
}

/** What the user's power level in the room allows them to do with the events of others. */
data class ActionPermissions(
        val canSendMessage: Boolean = true,
        val canRedact: Boolean = false,
        val canSendReaction: Boolean = true
)
