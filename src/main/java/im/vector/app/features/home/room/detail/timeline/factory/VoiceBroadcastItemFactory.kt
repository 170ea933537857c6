/*
 * Builds the row of a voice broadcast from its starting state event. It reads the latest state
 * from the related state events and checks whether this device is recording the broadcast or the
 * player is playing it. From that it picks the recording row or the listening row. The broadcast
 * is identified by the starting event's id and its room, and both the recorder and the player are
 * compared against that pair. The message attributes come from the caller and pass through to
 * whichever row is built.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.relatedTo
import im.vector.app.features.home.room.detail.timeline.item.AbsMessageItem
import im.vector.app.features.home.room.detail.timeline.item.AbsMessageVoiceBroadcastItem
import im.vector.app.features.home.room.detail.timeline.item.MessageVoiceBroadcastListeningItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageVoiceBroadcastRecordingItem_
import im.vector.app.features.voicebroadcast.listening.VoiceBroadcastPlayer
import im.vector.app.features.voicebroadcast.model.VoiceBroadcast
import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import org.gallarel.android.sdk.api.util.toMatrixItem
import resources.ColorProvider
import resources.DrawableProvider
import javax.inject.Inject

/**
 * Builds the row of a voice broadcast, from the state event that started it: the user's own one,
 * recorded on this device, can be paused, resumed and stopped; the others can be played. The later
 * state events of the broadcast tell where it stands; they show no row of their own.
 */
class VoiceBroadcastItemFactory @Inject constructor(
        private val session: Session2,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val colorProvider: ColorProvider,
        private val drawableProvider: DrawableProvider,
        /** Null where the device cannot record a broadcast. */
        private val voiceBroadcastRecorder: VoiceBroadcastRecorder?,
        private val voiceBroadcastPlayer: VoiceBroadcastPlayer,
        private val playbackTracker: AudioMessagePlaybackTracker,
        private val noticeItemFactory: NoticeItemFactory
) {

    fun create(params: TimelineItemFactoryParams, highlight: Boolean, attributes: AbsMessageItem.Attributes): EpoxyModel<*>? {
        val event = params.event
        val content = event.root.getClearContent().orEmpty()
        // Only the event that started the broadcast has a row.
        if (VoiceBroadcastState.fromValue(content["state"] as? String) != VoiceBroadcastState.STARTED) return null
        val voiceBroadcast = VoiceBroadcast(voiceBroadcastId = event.eventId, roomId = event.roomId)
        // The state is the last state event, in list order, among the events referencing this one;
        // with none, the broadcast is taken as just started.
        val lastState = params.relatedEvents
                .relatedTo(event.eventId, RelationType.REFERENCE)
                .lastOrNull { it.root.getClearType() == VoiceBroadcastState.STATE_EVENT_TYPE }
                ?.let { VoiceBroadcastState.fromValue(it.root.getClearContent()?.get("state") as? String) }
                ?: VoiceBroadcastState.STARTED
        // Recording needs three things: the user sent the broadcast, this device has a recorder
        // whose current broadcast is this one, and the recorder is not idle. Without a recorder
        // the middle test is false, so the row is for listening.
        val isRecording = event.root.senderId == session.myUserId &&
                voiceBroadcastRecorder?.currentVoiceBroadcast == voiceBroadcast &&
                voiceBroadcastRecorder.recordingState != VoiceBroadcastRecorder.State.Idle
        // Playing is shown only while the shared player holds this broadcast and is in the playing
        // state; any other player state counts as not playing.
        val isPlaying = voiceBroadcastPlayer.currentVoiceBroadcast == voiceBroadcast &&
                voiceBroadcastPlayer.playingState == VoiceBroadcastPlayer.State.PLAYING
        val voiceBroadcastAttributes = AbsMessageVoiceBroadcastItem.Attributes(
                voiceBroadcast = voiceBroadcast,
                voiceBroadcastState = lastState,
                broadcasterName = event.senderInfo.disambiguatedDisplayName,
                roomItem = session.roomService().getRoomSummary(event.roomId)?.toMatrixItem(),
                avatarRenderer = attributes.avatarRenderer,
                isRecording = isRecording,
                isPlaying = isPlaying,
                callback = params.callback
        )
        // A broadcast the user sent but this device is not recording, such as one sent from
        // another device, gets the listening row.
        return if (isRecording) {
            MessageVoiceBroadcastRecordingItem_()
                    .attributes(attributes)
                    .voiceBroadcastAttributes(voiceBroadcastAttributes)
                    .highlighted(highlight)
                    .leftGuideline(avatarSizeProvider.leftGuideline)
        } else {
            MessageVoiceBroadcastListeningItem_()
                    .attributes(attributes)
                    .voiceBroadcastAttributes(voiceBroadcastAttributes)
                    .highlighted(highlight)
                    .leftGuideline(avatarSizeProvider.leftGuideline)
        }
    }
}
