package app.di.providers

import java.util.concurrent.CopyOnWriteArrayList

/** Tells the parts of a session what changed elsewhere (a profile, a third-party id, a pusher). */
class EventBus {
    private val listeners = CopyOnWriteArrayList<(Any) -> Unit>()

    fun register(listener: (Any) -> Unit) {
        listeners.add(listener)
    }

    fun unregister(listener: (Any) -> Unit) {
        listeners.remove(listener)
    }

    fun post(event: Any) {
        listeners.forEach { it(event) }
    }
}

/** The events the SDK posts on its bus. */
sealed class SessionEvent {
    data class ProfileChanged(val userId: String) : SessionEvent()
    object ThreePidsChanged : SessionEvent()
    object PushersChanged : SessionEvent()
    object PushRulesChanged : SessionEvent()
    data class IdentityServerChanged(val url: String?) : SessionEvent()
}
