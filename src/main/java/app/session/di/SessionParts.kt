package app.session.di

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.session.StreamEventsManager
import java.util.concurrent.ConcurrentHashMap

/** Whether a session is open, and the calls that open and close it once. */
class SessionLifecycle {
    enum class State { CREATED, OPEN, CLOSED }

    @Volatile var state: State = State.CREATED
        private set

    /** Returns true when the session was not open yet. */
    fun open(): Boolean = synchronized(this) {
        if (state == State.OPEN) false else {
            state = State.OPEN; true
        }
    }

    /** Returns true when the session was open. */
    fun close(): Boolean = synchronized(this) {
        if (state != State.OPEN) false else {
            state = State.CLOSED; true
        }
    }

    val isOpen: Boolean get() = state == State.OPEN
}

/** The sessions the SDK has built, by session id, so that workers and services find them again. */
class SessionRegistry {
    private val sessions = ConcurrentHashMap<String, Session>()

    fun register(session: Session) {
        sessions[session.sessionId] = session
    }

    fun unregister(sessionId: String) {
        sessions.remove(sessionId)
    }

    fun get(sessionId: String): Session? = sessions[sessionId]

    fun all(): List<Session> = sessions.values.toList()
}

/** The credentials a session was opened with. */
class UserStore(val credentials: Credentials) {
    val accessToken: String get() = credentials.accessToken
    val userId: String get() = credentials.userId
}

/** The live events of the session as a flow, for the parts that collect rather than listen. */
class StreamEventsWrapper(private val manager: StreamEventsManager) {
    private val flow = MutableSharedFlow<Event>(extraBufferCapacity = 64)
    private val listener = object : StreamEventsManager.LiveEventListener {
        override fun onLiveEvent(roomId: String, event: Event) {
            flow.tryEmit(event)
        }
    }

    init {
        manager.addLiveEventListener(listener)
    }

    val events: SharedFlow<Event> get() = flow
}

/** Encrypts a to-device payload for devices with olm and sends it to them. */
class SessionMessageEncrypter(
        private val sender: sender.RoomKeyRequestSender,
        private val encrypter: org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter,
        private val cryptoDatabase: database.CryptoDatabase
) {
    suspend fun encryptAndSend(payload: Map<String, Any>, devices: List<org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo>) {
        if (devices.isEmpty()) return
        val content = devices.groupBy { it.userId }.mapValues { (_, list) ->
            list.associate { device -> device.deviceId to encrypter.encryptMessage(payload, listOf(device)) }
        }
        sender.sendToDevice(org.gallarel.android.sdk.api.session.events.model.EventType.ENCRYPTED, content)
    }
}
