/*
 * Dispatch methods call every registered listener in registration order; both interface methods do
 * nothing by default, so a listener overrides only the kind of event it handles.
 */
package org.gallarel.android.sdk.internal.session

import org.gallarel.android.sdk.api.session.events.model.Event
import java.util.concurrent.CopyOnWriteArrayList

/** Hands each live event the sync brings (and each decrypted one) to the listeners of the session. */
class StreamEventsManager {
    interface LiveEventListener {
        fun onLiveEvent(roomId: String, event: Event) = Unit
        fun onLiveToDeviceEvent(event: Event) = Unit
    }

    /**
     * A copy-on-write list lets listeners be added or removed during a dispatch without breaking
     * the loop, which keeps walking the snapshot it started with.
     */
    private val listeners = CopyOnWriteArrayList<LiveEventListener>()

    fun addLiveEventListener(listener: LiveEventListener) {
        listeners.add(listener)
    }

    fun removeLiveEventListener(listener: LiveEventListener) {
        listeners.remove(listener)
    }

    fun dispatchLiveEventReceived(event: Event, roomId: String) = listeners.forEach { it.onLiveEvent(roomId, event) }

    fun dispatchOnLiveToDevice(event: Event) = listeners.forEach { it.onLiveToDeviceEvent(event) }
}
