/*
 * Plays one broadcast at a time. playOrResume launches a main-thread coroutine that reloads the
 * chunk list on each step, downloads the next chunk and plays it with a new MediaPlayer, then
 * polls until it ends. While a live broadcast has no new chunk it waits in BUFFERING, and when it
 * is over stop resets everything. Each change of playingState is reported to the playback tracker
 * under the broadcast's id.
 */
package im.vector.app.features.voicebroadcast.listening

import android.media.MediaPlayer
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.features.voicebroadcast.listening.usecase.GetLiveVoiceBroadcastChunksUseCase
import im.vector.app.features.voicebroadcast.model.VoiceBroadcast
import im.vector.app.features.voicebroadcast.usecase.GetMostRecentVoiceBroadcastStateEventUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Plays a broadcast with the platform's media player: downloads its chunks one after the other and
 * plays each; while the broadcast is live, waits for the next chunk to reach the room.
 */
@Singleton
class VoiceBroadcastPlayerImpl @Inject constructor(
        private val sessionHolder: ActiveSessionHolder,
        private val playbackTracker: AudioMessagePlaybackTracker,
        private val getVoiceBroadcastEventUseCase: GetMostRecentVoiceBroadcastStateEventUseCase,
        private val getLiveVoiceBroadcastChunksUseCase: GetLiveVoiceBroadcastChunksUseCase,
) : VoiceBroadcastPlayer {

    /**
     * The SupervisorJob keeps the scope usable after a playback job fails or is cancelled, so
     * later calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null
    private var mediaPlayer: MediaPlayer? = null

    override var currentVoiceBroadcast: VoiceBroadcast? = null
        private set

    /**
     * Nothing is reported without a current broadcast, so stop sets IDLE before clearing it;
     * BUFFERING is never reported.
     */
    override var playingState = VoiceBroadcastPlayer.State.IDLE
        private set(value) {
            field = value
            val id = currentVoiceBroadcast?.voiceBroadcastId ?: return
            when (value) {
                VoiceBroadcastPlayer.State.PLAYING -> playbackTracker.startPlayback(id)
                VoiceBroadcastPlayer.State.PAUSED -> playbackTracker.pausePlayback(id)
                VoiceBroadcastPlayer.State.IDLE -> playbackTracker.stopPlayback(id)
                VoiceBroadcastPlayer.State.BUFFERING -> Unit
            }
        }

    override fun playOrResume(voiceBroadcast: VoiceBroadcast) {
        // Only a paused play of the same broadcast resumes in place, and anything else, even the
        // same broadcast while playing, restarts from its first chunk.
        if (voiceBroadcast == currentVoiceBroadcast && playingState == VoiceBroadcastPlayer.State.PAUSED) {
            mediaPlayer?.start()
            playingState = VoiceBroadcastPlayer.State.PLAYING
            return
        }
        stop()
        // With no state event for the broadcast, the player stays IDLE with nothing current.
        if (getVoiceBroadcastEventUseCase.execute(voiceBroadcast) == null) return
        currentVoiceBroadcast = voiceBroadcast
        playingState = VoiceBroadcastPlayer.State.BUFFERING
        job = scope.launch { playChunks(voiceBroadcast) }
    }

    override fun pause() {
        // Pausing while BUFFERING is ignored, so the next chunk still starts when it arrives.
        if (playingState != VoiceBroadcastPlayer.State.PLAYING) return
        mediaPlayer?.pause()
        playingState = VoiceBroadcastPlayer.State.PAUSED
    }

    override fun stop() {
        job?.cancel()
        job = null
        mediaPlayer?.release()
        mediaPlayer = null
        playingState = VoiceBroadcastPlayer.State.IDLE
        currentVoiceBroadcast = null
    }

    private suspend fun playChunks(voiceBroadcast: VoiceBroadcast) {
        val fileService = sessionHolder.getSafeActiveSession()?.fileService() ?: return stop()
        // Index of the next chunk in the sorted list. It also counts chunks whose download failed,
        // and those are skipped and not retried.
        var played = 0
        while (true) {
            val chunks = getLiveVoiceBroadcastChunksUseCase.execute(voiceBroadcast)
            val next = chunks.events.getOrNull(played)
            if (next == null) {
                // Example: with 3 chunks played and 3 known, a stopped broadcast ends here, while
                // a live one checks again every 2 s.
                if (!chunks.isLive) return stop()
                playingState = VoiceBroadcastPlayer.State.BUFFERING
                delay(NEXT_CHUNK_POLL_MILLIS)
                continue
            }
            played++
            val content = next.getClearContent().orEmpty()
            val file = runCatching {
                fileService.downloadFile(content["body"] as? String ?: "chunk.m4a", "audio/mp4", content["url"] as? String)
            }.onFailure {
                // Cancellation from stop must propagate so the loop ends, instead of being logged
                // as a failed download.
                if (it is CancellationException) throw it
                Timber.w(it, "A chunk of the broadcast could not be downloaded")
            }.getOrNull() ?: continue
            playFile(file.absolutePath)
            // Polls every 200 ms while the chunk plays or is paused. If playFile failed,
            // mediaPlayer is null and the loop moves on at once.
            while (mediaPlayer?.let { it.isPlaying || playingState == VoiceBroadcastPlayer.State.PAUSED } == true) delay(PLAYING_POLL_MILLIS)
        }
    }

    private fun playFile(path: String) {
        // The last chunk's player is released first. On failure, mediaPlayer stays null and
        // playingState keeps its value.
        mediaPlayer?.release()
        mediaPlayer = null
        val player = MediaPlayer()
        try {
            player.apply {
                setDataSource(path)
                prepare()
                start()
            }
        } catch (e: Exception) {
            Timber.w(e, "A chunk of the broadcast could not be played")
            player.release()
            return
        }
        mediaPlayer = player
        playingState = VoiceBroadcastPlayer.State.PLAYING
    }

    companion object {
        private const val NEXT_CHUNK_POLL_MILLIS = 2_000L
        private const val PLAYING_POLL_MILLIS = 200L
    }
}
