/*
 * Keeps two maps keyed by the same ids: states holds each message's last known state, and
 * listeners the row currently showing it. Every change goes through setState, which records the
 * state and posts it to the main thread. The update reaches whichever listener is registered when
 * the post runs. Starting one message pauses every other playing one, and a paused message resumes
 * from its stored time and percentage.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Where each audio and voice message of the timeline stands (idle, playing at some time, paused,
 * being recorded), by id, and tells the row that shows it of each change, on the main thread.
 */
@Singleton
class AudioMessagePlaybackTracker @Inject constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = mutableMapOf<String, Listener>()
    /**
     * An id with no entry reads as Idle, so removing entries resets messages without further
     * calls.
     */
    private val states = mutableMapOf<String, Listener.State>()

    fun track(id: String, listener: Listener) {
        listeners[id] = listener
        val currentState = getPlaybackState(id)
        // A newly bound row gets the current state at once; the state is captured now, though
        // delivered later.
        mainHandler.post { listener.onUpdate(currentState) }
    }

    fun untrack(id: String) {
        listeners.remove(id)
    }

    fun unregisterListeners() {
        listeners.clear()
    }

    fun pauseAllPlaybacks() {
        // Iterates over a copy of the keys, because pausePlayback writes back into states.
        states.keys.toList().forEach { pausePlayback(it) }
    }

    /**
     * Listeners get Idle before the states are cleared; afterwards every id reads as Idle anyway.
     */
    fun makeAllPlaybacksIdle() {
        listeners.keys.forEach { setState(it, Listener.State.Idle) }
        states.clear()
    }

    fun startPlayback(id: String) {
        // A message paused at time 12 and 0.4 resumes as Playing(12, 0.4); an idle one starts from
        // 0 and 0.
        val currentPlaybackTime = getPlaybackTime(id) ?: 0
        val currentPercentage = getPercentage(id) ?: 0f
        // Only one message plays at a time.
        states.filter { it.key != id && it.value is Listener.State.Playing }.keys.forEach { pausePlayback(it) }
        setState(id, Listener.State.Playing(currentPlaybackTime, currentPercentage))
    }

    fun pausePlayback(id: String) {
        // Only a playing message changes; pausing an idle, paused, recording or failed one does
        // nothing.
        val state = getPlaybackState(id)
        if (state is Listener.State.Playing) {
            setState(id, Listener.State.Paused(state.playbackTime, state.percentage))
        }
    }

    fun stopPlayback(id: String) {
        setState(id, Listener.State.Idle)
    }

    fun updatePlayingAtPlaybackTime(id: String, time: Int, percentage: Float) {
        setState(id, Listener.State.Playing(time, percentage))
    }

    fun updatePausedAtPlaybackTime(id: String, time: Int, percentage: Float) {
        setState(id, Listener.State.Paused(time, percentage))
    }

    fun updateCurrentRecording(id: String, amplitudeList: List<Int>) {
        setState(id, Listener.State.Recording(amplitudeList))
    }

    fun onError(id: String, error: Throwable) {
        setState(id, Listener.State.Error(error))
    }

    fun getPlaybackState(id: String): Listener.State = states[id] ?: Listener.State.Idle

    fun getPlaybackTime(id: String): Int? = when (val state = states[id]) {
        is Listener.State.Playing -> state.playbackTime
        is Listener.State.Paused -> state.playbackTime
        else -> null
    }

    private fun getPercentage(id: String): Float? = when (val state = states[id]) {
        is Listener.State.Playing -> state.percentage
        is Listener.State.Paused -> state.percentage
        else -> null
    }

    private fun setState(id: String, state: Listener.State) {
        states[id] = state
        // The listener is looked up when the post runs. A row untracked in between gets no update,
        // while the state is still stored.
        mainHandler.post { listeners[id]?.onUpdate(state) }
    }

    fun interface Listener {

        fun onUpdate(state: State)

        sealed class State {
            object Idle : State()
            data class Playing(val playbackTime: Int, val percentage: Float) : State()
            data class Paused(val playbackTime: Int, val percentage: Float) : State()
            data class Recording(val amplitudeList: List<Int>) : State()
            data class Error(val failure: Throwable) : State()
        }
    }

    companion object {
        /** The id the voice message being recorded goes under. */
        const val RECORDING_ID = "RECORDING_ID"
    }
}
