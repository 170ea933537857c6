package im.vector.app.features.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.analytics.AnalyticsTracker
import time.Clock
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/** Takes the actions of the app's notifications: mark read, dismiss, join or reject an invite, reply. */
class NotificationBroadcastReceiver : Hilt_NotificationBroadcastReceiver() {

    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var clock: Clock
    @Inject lateinit var actionIds: NotificationActionIds

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.v("NotificationBroadcastReceiver received : $intent")
        val roomId = intent.getStringExtra(NotificationUtils.KEY_ROOM_ID)
        when (intent.action) {
            actionIds.smartReply -> if (roomId != null) handleSmartReply(intent, roomId)
            actionIds.dismissRoom, actionIds.markRoomRead -> if (roomId != null) notificationDrawerManager.clearMessagesForRoom(roomId)
            actionIds.dismissSummary -> notificationDrawerManager.clearAllEvents()
            actionIds.join, actionIds.reject -> if (roomId != null) notificationDrawerManager.clearMemberShipNotificationForRoom(roomId)
            actionIds.diagnostic -> context.sendBroadcast(Intent(actionIds.diagnostic).setPackage(context.packageName))
        }
    }

    /** Shows the reply in the room's notification at once, as the user's own message. */
    private fun handleSmartReply(intent: Intent, roomId: String) {
        val message = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(NotificationUtils.KEY_TEXT_REPLY)?.toString()
        if (message.isNullOrBlank() || !activeSessionHolder.hasActiveSession()) return
        notificationDrawerManager.updateEvents { events ->
            val roomEvent = events.filterIsInstance<NotifiableMessageEvent>().lastOrNull { it.roomId == roomId } ?: return@updateEvents
            events.add(roomEvent.copy(
                    eventId = UUID.randomUUID().toString(),
                    editedEventId = null,
                    noisy = false,
                    timestamp = clock.epochMillis(),
                    senderName = null,
                    senderId = null,
                    body = message,
            ))
        }
    }
}
