/*
 * Turns the session's LiveData sources into Kotlin flows with asFlow, and passes the sync state
 * flow through as returned. Each call builds a new flow over the service's LiveData, which is
 * observed only while that flow is collected.
 */
package org.gallarel.android.sdk.flow

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.session.pushers.Pusher
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Optional

/** The session's live data as flows, for view models. */
class FlowSession(private val session: Session) {
    fun liveSyncState(): Flow<SyncState> = session.syncState()

    fun liveUser(userId: String): Flow<Optional<User>> = session.userService().getUserLive(userId).asFlow()

    fun liveRoomSummaries(queryParams: RoomSummaryQueryParams): Flow<List<RoomSummary>> =
            session.roomService().getRoomSummariesLive(queryParams).asFlow()

    fun livePushers(): Flow<List<Pusher>> = session.pushersService().getPushersLive().asFlow()

    fun liveMyDevicesInfo(): Flow<List<DeviceInfo>> = session.cryptoService().getMyDevicesInfoLive().asFlow()
}

/**
 * Each call wraps the session in a new FlowSession. The class holds nothing but the session, so
 * instances need not be kept.
 */
fun Session.flow(): FlowSession = FlowSession(this)
