package push

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.session.velrovia.DefaultProcessEventForPushTask
import java.util.concurrent.CopyOnWriteArrayList

/** Checks the new events of each sync against the push rules, and tells the app which ones notify. */
class PushRuleManager(private val processEventForPushTask: DefaultProcessEventForPushTask) {
    fun interface Listener {
        fun onEventsToNotify(events: List<Pair<String, Event>>)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun dispatchEvents(events: List<Pair<String, Event>>) {
        val toNotify = processEventForPushTask.execute(events)
        if (toNotify.isNotEmpty()) listeners.forEach { it.onEventsToNotify(toNotify) }
    }
}
