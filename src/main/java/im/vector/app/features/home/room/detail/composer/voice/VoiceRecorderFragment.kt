/*
 * Hosts the recorder view and links it to the composer's view model, which it takes from the
 * parent fragment. The recorder's callbacks become EndRecordingVoiceMessage actions, cancelled
 * only for delete. The view model's voiceRecordingUiState flows back into render. While that state
 * is not Idle, the fragment tracks the recording entry of the playback tracker to feed amplitudes
 * to the waveform, and it untracks the entry on Idle or when the view is destroyed. Starting a
 * recording first checks the microphone permission and asks the system when it is missing. Each
 * pause tells the view model that the app went to the background.
 */
package im.vector.app.features.home.room.detail.composer.voice

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.ui.binding.VoiceRecorderBinding2
import com.airbnb.mvrx.parentFragmentViewModel
import im.vector.app.core.di.TimelineFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.room.detail.composer.MessageComposerAction
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel
import im.vector.app.features.home.room.detail.composer.MessageComposerViewState
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import time.Clock
import javax.inject.Inject

/**
 * Shows the voice message recorder under the timeline while the user records one, and tells the
 * composer's view model what the user does with the recording.
 */
class VoiceRecorderFragment : VectorBaseFragment<VoiceRecorderBinding2>() {

    @Inject lateinit var audioMessagePlaybackTracker: AudioMessagePlaybackTracker
    @Inject lateinit var clock: Clock

    /**
     * Taken from the parent fragment, so the composer and this recorder read and change the same
     * state.
     */
    private val messageComposerViewModel: MessageComposerViewModel by parentFragmentViewModel()

    /**
     * Registered when the fragment is constructed, as the result API requires registration before
     * the fragment is created; a refusal does nothing, and a grant starts the recording.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) messageComposerViewModel.handle(MessageComposerAction.StartRecordingVoiceMessage)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback uses them.
        TimelineFragmentInjectors.of(this).injectVoiceRecorderFragment(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VoiceRecorderBinding2 =
            VoiceRecorderBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Send and the time limit both end the recording with isCancelled = false, so it is kept;
        // only delete passes true.
        views.recorderView.callback = object : VoiceMessageRecorderView.Callback {
            override fun onVoiceRecordingStarted() = startRecordingWithPermission()

            override fun onVoiceRecordingEnded() {
                messageComposerViewModel.handle(MessageComposerAction.EndRecordingVoiceMessage(isCancelled = false))
            }

            override fun onDeleteVoiceMessage() {
                messageComposerViewModel.handle(MessageComposerAction.EndRecordingVoiceMessage(isCancelled = true))
            }

            override fun onRecordingLimitReached() {
                messageComposerViewModel.handle(MessageComposerAction.EndRecordingVoiceMessage(isCancelled = false))
            }
        }
        // Runs on each change of voiceRecordingUiState; render itself ignores repeats of the same
        // state.
        messageComposerViewModel.onEach(MessageComposerViewState::voiceRecordingUiState) { state ->
            views.recorderView.render(state)
            // On Idle the listener is dropped, so no more waveform updates reach the hidden view.
            if (state == VoiceMessageRecorderView.RecordingUiState.Idle) {
                audioMessagePlaybackTracker.untrack(AudioMessagePlaybackTracker.RECORDING_ID)
            } else {
                // Only Recording playback states carry amplitudes; other states for this id are
                // ignored.
                audioMessagePlaybackTracker.track(AudioMessagePlaybackTracker.RECORDING_ID) { playbackState ->
                    if (playbackState is AudioMessagePlaybackTracker.Listener.State.Recording) {
                        views.recorderView.renderRecordingWaveform(playbackState.amplitudeList)
                    }
                }
            }
        }
    }

    /** Starts a recording, asking first for the microphone when the app may not use it yet. */
    fun startRecordingWithPermission() {
        // When the permission is already held the recording starts at once; otherwise the request
        // result arrives in permissionLauncher.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            messageComposerViewModel.handle(MessageComposerAction.StartRecordingVoiceMessage)
        } else {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    override fun onPause() {
        super.onPause()
        // Sent on every pause, after the base class has handled it.
        messageComposerViewModel.handle(MessageComposerAction.OnEntersBackground)
    }

    override fun onDestroyView() {
        // The listener touches this fragment's views, so it is dropped before those views go.
        audioMessagePlaybackTracker.untrack(AudioMessagePlaybackTracker.RECORDING_ID)
        super.onDestroyView()
    }
}
