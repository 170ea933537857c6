package org.gallarel.android.sdk.internal.session.velrovia

import app.velrovia.PushProcessor
import app.velrovia.VelroVia
import org.gallarel.android.sdk.api.session.events.model.Event

/** Keeps, of the new events of a sync, those the push rules say notify. */
class DefaultProcessEventForPushTask(
        private val processor: PushProcessor,
        private val velroVia: VelroVia,
        private val sessionId: String
) {
    fun execute(events: List<Pair<String, Event>>): List<Pair<String, Event>> =
            events.filter { (roomId, event) -> processor.actionsFor(roomId, event)?.contains("notify") == true }
}
