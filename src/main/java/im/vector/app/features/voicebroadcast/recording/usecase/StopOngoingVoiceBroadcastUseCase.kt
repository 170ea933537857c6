package im.vector.app.features.voicebroadcast.recording.usecase

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.voicebroadcast.VoiceBroadcastHelper
import im.vector.app.features.voicebroadcast.usecase.GetOngoingVoiceBroadcastsUseCase
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import javax.inject.Inject

/**
 * Stops the broadcasts that this device started and that no longer record, such as one left
 * running when the app was killed: the rooms would else show them live for ever.
 */
class StopOngoingVoiceBroadcastUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val getOngoingVoiceBroadcastsUseCase: GetOngoingVoiceBroadcastsUseCase,
        private val voiceBroadcastHelper: VoiceBroadcastHelper,
) {

    /** Returns the ids of the rooms whose broadcast was stopped. */
    suspend fun execute(): List<String> {
        val session = activeSessionHolder.getSafeActiveSession() ?: return emptyList()
        val deviceId = session.sessionParams.deviceId
        return session.roomService().getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                .map { it.roomId }
                .filter { roomId ->
                    getOngoingVoiceBroadcastsUseCase.execute(roomId).any {
                        it.stateKey == session.myUserId && it.getClearContent()?.get("device_id") == deviceId
                    }
                }
                .onEach { voiceBroadcastHelper.stopVoiceBroadcast(it) }
    }
}
