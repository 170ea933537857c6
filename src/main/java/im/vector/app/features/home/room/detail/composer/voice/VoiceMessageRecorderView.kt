/*
 * Keeps the recorder bar in step with the recording state it is handed. render shows or hides the
 * view and starts or stops a half-second ticker that refreshes the elapsed time.
 * renderRecordingWaveform redraws the levels from data supplied by the owner. The ticker compares
 * the injected clock with recordingStartMillis, which render sets only when a recording begins, so
 * moving between Recording and Locked keeps the running time. When the elapsed time reaches the
 * configured limit, the ticker reports it through the callback and stops posting itself. The
 * delete, send and stop buttons also act only through the callback.
 */
package im.vector.app.features.home.room.detail.composer.voice

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.ui.binding.VoiceRecorderBinding
import com.calbenex.app.R
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.home.room.detail.timeline.item.formatPlaybackTime
import time.Clock
import javax.inject.Inject

/**
 * The recorder of a voice message, in place of the composer while the user records: the time
 * recorded, the waveform of the recording, and the buttons to delete or send it. A recording that
 * reaches the longest voice message allowed is sent.
 */
@AndroidEntryPoint
class VoiceMessageRecorderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Hilt_VoiceMessageRecorderView(context, attrs, defStyleAttr) {

    /**
     * The owner learns of the user's actions and of the time limit only through these calls; the
     * view never changes its own state in response and waits for the next render.
     */
    interface Callback {
        fun onVoiceRecordingStarted()
        fun onVoiceRecordingEnded()
        fun onDeleteVoiceMessage()
        fun onRecordingLimitReached()
    }

    /** Where the recording stands, as the composer's view model keeps it. */
    sealed interface RecordingUiState {
        object Idle : RecordingUiState
        object Recording : RecordingUiState
        object Locked : RecordingUiState
        object Draft : RecordingUiState
    }

    @Inject lateinit var clock: Clock
    @Inject lateinit var voiceMessageConfig: VoiceMessageConfig

    /**
     * With no callback set, button clicks and the limit report are dropped.
     */
    var callback: Callback? = null

    private val views: VoiceRecorderBinding
    /**
     * Epoch millis at which the current Recording or Locked stretch began; set only on entry from
     * another state.
     */
    private var recordingStartMillis = 0L
    /**
     * Null until the first render, so a first render with Idle still runs and hides the view.
     */
    private var lastState: RecordingUiState? = null

    /**
     * Reposts itself every TICK_MILLIS while recording; for example, a start at 10_000 and a clock
     * at 11_500 show formatPlaybackTime(1500).
     */
    private val ticker = object : Runnable {
        override fun run() {
            val elapsed = clock.epochMillis() - recordingStartMillis
            views.timeText.text = formatPlaybackTime(elapsed.toInt())
            // With the 120_000 ms limit, a tick at 120_300 reports the limit and returns without
            // reposting, so the time display freezes there.
            if (elapsed >= voiceMessageConfig.maxRecordingLengthMillis) {
                callback?.onRecordingLimitReached()
                return
            }
            postDelayed(this, TICK_MILLIS)
        }
    }

    init {
        inflate(context, R.layout.voice_recorder_constraint_layout, this)
        views = VoiceRecorderBinding.bind(this)
        views.deleteButton.setOnClickListener { callback?.onDeleteVoiceMessage() }
        views.sendButton.setOnClickListener { callback?.onVoiceRecordingEnded() }
        views.stopIcon.setOnClickListener { callback?.onVoiceRecordingEnded() }
    }

    fun render(state: RecordingUiState) {
        // Repeated emissions of the same state are ignored, so they neither reset the time nor
        // restart the ticker.
        if (state == lastState) return
        val previousState = lastState
        lastState = state
        isVisible = state != RecordingUiState.Idle
        when (state) {
            RecordingUiState.Recording, RecordingUiState.Locked -> {
                // Only an entry from Idle, Draft or the first render resets the start time, the
                // waveform and the shown time; Recording to Locked keeps them.
                if (previousState != RecordingUiState.Recording && previousState != RecordingUiState.Locked) {
                    recordingStartMillis = clock.epochMillis()
                    views.waveform.clear()
                    views.timeText.text = formatPlaybackTime(0)
                }
                // Removing before posting leaves a single ticker chain, even when render is called
                // again while recording.
                removeCallbacks(ticker)
                post(ticker)
            }
            // Stopping the ticker freezes the shown time; a Draft stays visible, and only Idle
            // hides the view.
            RecordingUiState.Idle, RecordingUiState.Draft -> removeCallbacks(ticker)
        }
    }

    /** Shows the levels of the recording so far. */
    fun renderRecordingWaveform(amplitudes: List<Int>) {
        // Each call redraws from the whole list passed in, clearing the old levels first and then
        // summarizing the new ones.
        views.waveform.clear()
        amplitudes.forEach { views.waveform.add(it) }
        views.waveform.summarize()
    }

    override fun onDetachedFromWindow() {
        // The ticker is posted on this view, so it is removed here to keep it from running after
        // the view leaves the window.
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TICK_MILLIS = 500L
    }
}
