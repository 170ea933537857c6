package im.vector.app.core.di

import app.di.ActiveSessionInfo
import app.di.SessionDataSource
import im.vector.app.features.session.SessionListener
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Holds the session the SDK opened for the signed-in user. After a restart it restores the last
 * session that logged in and did not sign out, from the SDK's stored credentials.
 */
class ActiveSessionHolder @Inject constructor(
        private val matrix: Matrix,
        private val sessionDataSource: SessionDataSource,
        private val sessionListener: SessionListener,
) {

    private val activeSession = AtomicReference<Session?>()

    /** Makes [session] the open session of the app. */
    fun saveSession(session: Session) {
        val previous = activeSession.getAndSet(session)
        if (previous === session) return
        previous?.removeListener(sessionListener)
        session.addListener(sessionListener)
        sessionDataSource.currentValue = ActiveSessionInfo(
                myUserId = session.myUserId,
                myDisplayName = { session.userService().getUser(session.myUserId)?.displayName },
                numSpaces = { null },
                session = session,
        )
    }

    /** Forgets the open session, once it is signed out or closed. */
    fun clearActiveSession() {
        activeSession.getAndSet(null)?.removeListener(sessionListener)
        sessionDataSource.currentValue = null
    }

    fun hasActiveSession(): Boolean = getSafeActiveSession() != null

    /** The open session, restored from the last login where none is open yet; null when nobody is logged in. */
    fun getSafeActiveSession(): Session? {
        activeSession.get()?.let { return it }
        val restored = matrix.getLastAuthenticatedSession() ?: return null
        if (!restored.isOpenable) return null
        restored.open()
        saveSession(restored)
        return activeSession.get()
    }

    fun getActiveSession(): Session = getSafeActiveSession()
            ?: throw IllegalStateException("No session is open: the user must log in first")
}
