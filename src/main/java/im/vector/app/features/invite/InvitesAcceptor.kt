package im.vector.app.features.invite

import androidx.lifecycle.asFlow
import app.di.SessionDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import timber.log.Timber
import java.util.Collections
import javax.inject.Inject

/**
 * Joins, by itself, the rooms the user of the open session is invited to, when this build accepts
 * invites automatically ([AutoAcceptInvites]). Each invite is tried once; one that fails is
 * rejected, so that it does not stay in the list.
 */
class InvitesAcceptor @Inject constructor(
        private val sessionDataSource: SessionDataSource,
        private val autoAcceptInvites: AutoAcceptInvites
) : Session.Listener {

    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val handledRoomIds: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    /** Called once by the application: follows the open session from then on. */
    fun initialize() {
        if (!autoAcceptInvites.isEnabled) return
        coroutineScope.launch {
            sessionDataSource.stream()
                    .distinctUntilChangedBy { it?.session?.sessionId }
                    .collectLatest { info -> info?.session?.let { onSessionActive(it) } }
        }
    }

    private suspend fun onSessionActive(session: Session) {
        session.addListener(this)
        val invites = roomSummaryQueryParams { memberships = listOf(Membership.INVITE) }
        session.roomService().getRoomSummariesLive(invites).asFlow().collect { rooms ->
            rooms.filter { handledRoomIds.add(it.roomId) }
                    .forEach { coroutineScope.launch { join(session, it.roomId) } }
        }
    }

    private suspend fun join(session: Session, roomId: String) {
        try {
            session.roomService().joinRoom(roomId)
        } catch (failure: Throwable) {
            Timber.e(failure, "## InvitesAcceptor: cannot join $roomId, rejecting the invite")
            try {
                session.roomService().leaveRoom(roomId)
            } catch (rejectFailure: Throwable) {
                // It is tried again at the next start.
                handledRoomIds.remove(roomId)
            }
        }
    }

    override fun onSessionStopped(session: Session) {
        session.removeListener(this)
        handledRoomIds.clear()
    }
}
