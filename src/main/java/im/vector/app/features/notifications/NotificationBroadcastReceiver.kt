/*
 * Handles the broadcasts fired by notification buttons and delete intents, matching the intent
 * action against the application-prefixed ids of NotificationActionIds. Drawer changes go straight
 * to NotificationDrawerManager, which refreshes the notifications itself. Server calls (mark read,
 * join, leave) run through withSession, which holds the broadcast open with goAsync until its
 * coroutine ends. A reply is sent, then echoed into the drawer.
 */
package im.vector.app.features.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.analytics.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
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
        // The generated base class injects the lateinit fields here, so nothing may read them
        // before this call.
        super.onReceive(context, intent)
        Timber.v("NotificationBroadcastReceiver received : $intent")
        // Without a room id, every room-based action below does nothing.
        val roomId = intent.getStringExtra(NotificationUtils.KEY_ROOM_ID)
        when (intent.action) {
            actionIds.smartReply -> if (roomId != null) handleSmartReply(intent, roomId)
            actionIds.dismissRoom, actionIds.markRoomRead -> if (roomId != null) {
                notificationDrawerManager.clearMessagesForRoom(roomId)
                // Both actions drop the room from the drawer; only mark-read also tells the
                // server.
                if (intent.action == actionIds.markRoomRead) withSession { it.roomService().getRoom(roomId)?.readService()?.markAsRead() }
            }
            actionIds.dismissSummary -> notificationDrawerManager.clearAllEvents()
            actionIds.join, actionIds.reject -> if (roomId != null) {
                notificationDrawerManager.clearMemberShipNotificationForRoom(roomId)
                withSession { if (intent.action == actionIds.join) it.roomService().joinRoom(roomId) else it.roomService().leaveRoom(roomId) }
            }
            actionIds.diagnostic -> context.sendBroadcast(Intent(actionIds.diagnostic).setPackage(context.packageName))
        }
    }

    /** Runs [action] on the open session, keeping the broadcast alive until it is done. */
    private fun withSession(action: suspend (Session) -> Unit) {
        // With no session the method returns before goAsync, so no pending result is left open.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { action(session) }.onFailure { Timber.e(it, "Notification action failed") }
            // finish comes after runCatching, so it is reached even when the action throws;
            // without it the broadcast would stay pending.
            pendingResult.finish()
        }
    }

    /** Sends the reply to the room and shows it in the room's notification at once, as the user's own message. */
    private fun handleSmartReply(intent: Intent, roomId: String) {
        // The typed text comes from the RemoteInput results under KEY_TEXT_REPLY, the key the
        // reply action was built with; absent or blank text sends nothing.
        val message = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(NotificationUtils.KEY_TEXT_REPLY)?.toString()
        if (message.isNullOrBlank()) return
        // When the chain gives null, for example with no session or an unknown room, nothing is
        // echoed.
        activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoom(roomId)?.sendService()?.sendTextMessage(message) ?: return
        // The echo is added under the drawer's lock and drawn by the refresh that updateEvents
        // starts. It is a silent copy of the room's last message, with a fresh random id so it
        // matches no real event. If the room has no message in the drawer, nothing is added.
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
