package im.vector.app.features.notifications

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import app.di.SessionDataSource
import com.calbenex.app.R
import im.vector.app.features.settings.VectorPreferences
import resources.BuildMeta
import timber.log.Timber
import javax.inject.Inject

/**
 * Keeps the events the user is notified of and draws their notifications: events come in as the
 * session receives them, and go when read, dismissed or shown in the room on screen. The drawing
 * happens on a background thread, the events are kept across runs.
 */
class NotificationDrawerManager @Inject constructor(
        private val context: Context,
        private val notificationDisplayer: NotificationDisplayer,
        private val vectorPreferences: VectorPreferences,
        private val activeSessionDataSource: SessionDataSource,
        private val notifiableEventProcessor: NotifiableEventProcessor,
        private val notificationRenderer: NotificationRenderer,
        private val notificationEventPersistence: NotificationEventPersistence,
        private val buildMeta: BuildMeta,
) {

    private val handlerThread = HandlerThread("NotificationDrawerManager", Thread.MIN_PRIORITY).apply { start() }
    private val backgroundHandler = Handler(handlerThread.looper)

    private val queuedEvents: MutableList<NotifiableEvent> by lazy { notificationEventPersistence.loadEvents().toMutableList() }

    /** The events drawn last time, so that the ones gone since are removed. */
    private var renderedEvents = emptyList<ProcessedEvent<NotifiableEvent>>()

    /** The room the user looks at now: its messages are not notified. */
    private var currentRoomId: String? = null

    /** Adds an event, or replaces the one with the same id or the one it edits; drawn at the next refresh. */
    fun onNotifiableEventReceived(notifiableEvent: NotifiableEvent) {
        if (buildMeta.isDebug()) Timber.d("onNotifiableEventReceived(): ${notifiableEvent.eventId}")
        synchronized(queuedEvents) {
            val existing = queuedEvents.indexOfFirst {
                it.eventId == notifiableEvent.eventId || (notifiableEvent.editedEventId != null && it.eventId == notifiableEvent.editedEventId)
            }
            if (existing >= 0) queuedEvents[existing] = notifiableEvent else queuedEvents.add(notifiableEvent)
        }
    }

    /** Forgets the messages of a room, when it is read. */
    fun clearMessagesForRoom(roomId: String) = updateEvents { events -> events.removeAll { it is NotifiableMessageEvent && it.roomId == roomId } }

    /** Forgets the invitation to a room, when it is accepted or declined. */
    fun clearMemberShipNotificationForRoom(roomId: String) = updateEvents { events -> events.removeAll { it is InviteNotifiableEvent && it.roomId == roomId } }

    fun clearEvent(eventId: String) = updateEvents { events -> events.removeAll { it.eventId == eventId } }

    fun clearAllEvents() = updateEvents { it.clear() }

    /** Sets the room on screen (null when none is); its notifications go. */
    fun setCurrentRoom(roomId: String?) {
        val changed = currentRoomId != roomId
        currentRoomId = roomId
        if (changed && roomId != null) clearMessagesForRoom(roomId)
    }

    fun updateEvents(action: (MutableList<NotifiableEvent>) -> Unit) {
        synchronized(queuedEvents) { action(queuedEvents) }
        refreshNotificationDrawer()
    }

    /** Draws the notifications of the events kept now, on the background thread. */
    fun refreshNotificationDrawer() {
        backgroundHandler.removeCallbacksAndMessages(null)
        backgroundHandler.post { refreshNotificationDrawerBg() }
    }

    private fun refreshNotificationDrawerBg() {
        val eventsToRender = synchronized(queuedEvents) {
            val processed = notifiableEventProcessor.process(queuedEvents.toList(), currentRoomId)
            queuedEvents.clear()
            queuedEvents.addAll(processed.filter { it.type == ProcessedEvent.Type.KEEP }.map { it.event })
            processed
        }
        val keptIds = eventsToRender.map { it.event.eventId }.toSet()
        // The events drawn before and gone since are removed too.
        val gone = renderedEvents.filter { it.type == ProcessedEvent.Type.KEEP && it.event.eventId !in keptIds }
                .map { ProcessedEvent(ProcessedEvent.Type.REMOVE, it.event) }
        val toRender = eventsToRender + gone
        renderedEvents = eventsToRender
        val session = activeSessionDataSource.currentValue
        // The conversation style needs a name for the user: theirs, else their id, else "Me".
        val myDisplayName = session?.myDisplayName?.invoke()?.takeIf { it.isNotEmpty() }
                ?: session?.myUserId ?: context.getString(R.string.notification_sender_me)
        notificationRenderer.render(myDisplayName, null, toRender)
        synchronized(queuedEvents) { notificationEventPersistence.persistEvents(queuedEvents.toList()) }
    }

    /** Removes every notification, at sign out. */
    fun cancelAllNotifications() {
        clearAllEvents()
        notificationDisplayer.cancelAllNotifications()
    }
}
