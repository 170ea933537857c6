package im.vector.app.core.di

import app.di.ActiveSessionInfo
import app.di.SessionDataSource
import callbacks.SessionProvider
import im.vector.app.features.crypto.keysrequest.KeyRequestHandler
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler
import im.vector.app.features.notifications.PushRuleTriggerListener
import im.vector.app.features.session.SessionListener
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Provider

/**
 * Holds the session the SDK opened for the signed-in user. After a restart it restores the last
 * session that logged in and did not sign out, from the SDK's stored credentials.
 */
class ActiveSessionHolder @Inject constructor(
        private val matrix: Matrix,
        private val sessionDataSource: SessionDataSource,
        private val sessionListener: SessionListener,
        private val pushRuleTriggerListener: PushRuleTriggerListener,
        private val incomingVerificationRequestHandler: Provider<IncomingVerificationRequestHandler>,
        private val keyRequestHandler: Provider<KeyRequestHandler>,
) : SessionProvider {

    private val activeSession = AtomicReference<Session?>()

    /** One more listener of the open session, beside [sessionListener]. */
    @Volatile private var listener: Session.Listener? = null

    override val session: Session?
        get() = getSafeActiveSession()

    override fun setListener(listener: Session.Listener) {
        activeSession.get()?.let { session -> this.listener?.let { session.removeListener(it) }; session.addListener(listener) }
        this.listener = listener
    }

    /** The last session that logged in, found in the stored credentials and not opened yet. */
    @Volatile private var storedSession: Session? = null

    /** Makes [session] the open session of the app. */
    fun saveSession(session: Session) {
        val previous = activeSession.getAndSet(session)
        if (previous === session) return
        previous?.removeListener(sessionListener)
        listener?.let { previous?.removeListener(it); session.addListener(it) }
        session.addListener(sessionListener)
        pushRuleTriggerListener.startWithSession(session)
        incomingVerificationRequestHandler.get().start(session)
        keyRequestHandler.get().start(session)
        sessionDataSource.currentValue = ActiveSessionInfo(
                myUserId = session.myUserId,
                myDisplayName = { session.userService().getUser(session.myUserId)?.displayName },
                numSpaces = { null },
                session = session,
        )
    }

    /** Forgets the open session, once it is signed out or closed. */
    fun clearActiveSession() {
        storedSession = null
        activeSession.getAndSet(null)?.let { session -> session.removeListener(sessionListener); listener?.let { session.removeListener(it) } }
        pushRuleTriggerListener.stop()
        incomingVerificationRequestHandler.get().stop()
        keyRequestHandler.get().stop()
        sessionDataSource.currentValue = null
    }

    fun hasActiveSession(): Boolean = activeSession.get() != null || findStoredSession() != null

    /** Whether a user is logged in whose session is not open yet: the app must open it before it goes on. */
    fun isWaitingForSessionInitialization(): Boolean = activeSession.get() == null && findStoredSession() != null

    /** The open session, opened from the last login where none is open yet; null when nobody is logged in. */
    fun getOrInitializeSession(): Session? = getSafeActiveSession()

    /** The open session, restored from the last login where none is open yet; null when nobody is logged in. */
    fun getSafeActiveSession(): Session? {
        activeSession.get()?.let { return it }
        synchronized(this) {
            activeSession.get()?.let { return it }
            val restored = findStoredSession() ?: return null
            restored.open()
            storedSession = null
            saveSession(restored)
            return restored
        }
    }

    private fun findStoredSession(): Session? =
            storedSession ?: matrix.getLastAuthenticatedSession()?.takeIf { it.isOpenable }?.also { storedSession = it }

    fun getActiveSession(): Session = getSafeActiveSession()
            ?: throw IllegalStateException("No session is open: the user must log in first")
}
