/*
 * Hands the events that an open session's push rules flag on to the notification drawer.
 * startWithSession registers this listener with that session's push rule service, and stop
 * unregisters it and forgets the session. While no session is set, onEvents drops whatever it
 * receives.
 */
package im.vector.app.features.notifications

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.velrovia.PushRuleService
import javax.inject.Inject

/**
 * Listens, while a session is open, to the events its push rules say notify, and hands them to
 * the notification drawer.
 */
class PushRuleTriggerListener @Inject constructor(
        private val resolver: NotifiableEventResolver,
        private val notificationDrawerManager: NotificationDrawerManager,
) : PushRuleService.PushRuleListener {

    private var session: Session? = null

    override fun onEvents(events: List<Pair<String, Event>>) {
        val session = session ?: return
        // Each event is tagged with the room id it came paired with before it is resolved, and
        // events the resolver returns null for are skipped.
        val notifiable = events.mapNotNull { (roomId, event) -> resolver.resolveEvent(event.copy(roomId = roomId), session, isNoisy = true) }
        if (notifiable.isEmpty()) return
        notifiable.forEach { notificationDrawerManager.onNotifiableEventReceived(it) }
        // The drawer is refreshed once per batch.
        notificationDrawerManager.refreshNotificationDrawer()
    }

    fun startWithSession(session: Session) {
        // The previous session's registration is removed first, so at most one push rule service
        // calls this listener.
        stop()
        this.session = session
        session.pushRuleService().addPushRuleListener(this)
    }

    fun stop() {
        session?.pushRuleService()?.removePushRuleListener(this)
        session = null
    }
}
