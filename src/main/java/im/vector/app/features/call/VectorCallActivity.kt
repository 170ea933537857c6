/*
 * Shows the call whose id came in the intent and keeps the screen in step with it: the activity
 * registers with WebRtcCallManager, redraws on each change of that call and closes once it ends.
 * Taps on the controls become manager calls, and the dial pad sends its digits as tones. Screen
 * sharing goes through Android's capture consent and a bound capture service before the manager is
 * told. Injection goes through the Hilt component once the context is available.
 */
package im.vector.app.features.call

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.ui.binding.CallLayoutBinding
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.call.dialpad.CallDialPadBottomSheet
import im.vector.app.features.call.transfer.CallTransferActivity
import im.vector.app.features.call.webrtc.ScreenCaptureServiceConnection
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.call.webrtc.WebRtcCallManager
import javax.inject.Inject

/** The screen of the call that is on: who is called, how it stands, its answer button while it rings, and its controls; it closes when the call ends. */
class VectorCallActivity : VectorBaseActivity<CallLayoutBinding>(), GeneratedComponentManagerHolder,
        CallControlsView.InteractionListener, WebRtcCallManager.Listener {

    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var screenCaptureServiceConnection: ScreenCaptureServiceConnection

    /** Android's consent to capture the screen; once given, the capture service runs while the call shares it. */
    private val screenSharingConsent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) screenCaptureServiceConnection.bind(object : ScreenCaptureServiceConnection.Callback {
            // Sharing is switched on in the manager only after the service connects, not when
            // consent is given.
            override fun onServiceConnected() = callManager.setScreenSharing(callId, true)
        })
    }

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    init {
        // Injects when the context first becomes available, which happens early in onCreate, so
        // the fields are filled before the screen is set up.
        addOnContextAvailableListener {
            (generatedComponent() as VectorCallActivity_GeneratedInjector).injectVectorCallActivity(this)
        }
    }

    /**
     * Read from the intent on each access; a missing extra becomes an empty id.
     */
    private val callId: String get() = intent.getStringExtra(EXTRA_CALL_ID).orEmpty()

    override fun getBinding() = CallLayoutBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // With no call for the id, the activity closes at once; finish returns Unit, which lets it
        // stand after the elvis.
        val call = callManager.getCallById(callId) ?: return finish()
        views.toolbar.title = call.roomName
        views.actionButton.setText(R.string.call_answer)
        views.actionButton.setOnClickListener { callManager.answerCall(callId) }
        views.controlsView.interactionListener = this
        // Paired with removeListener in onDestroy, so the manager stops calling back into this
        // activity once it is destroyed.
        callManager.addListener(this)
        render(call)
    }

    override fun onDestroy() {
        callManager.removeListener(this)
        super.onDestroy()
    }

    private fun render(call: WebRtcCall) {
        views.controlsView.render(call)
        views.actionButton.isVisible = call.state == WebRtcCall.State.RINGING
        // The when covers all four states, so each state has its own status text.
        views.durationText.setText(when (call.state) {
            WebRtcCall.State.INVITE_SENT -> R.string.call_ringing
            WebRtcCall.State.RINGING -> R.string.call_incoming
            WebRtcCall.State.CONNECTED -> R.string.call_connected
            WebRtcCall.State.ENDED -> R.string.call_ended
        })
    }

    override fun onCallStateChange(call: WebRtcCall) {
        // Changes to other calls are ignored.
        if (call.callId != callId) return
        render(call)
        if (call.state != WebRtcCall.State.ENDED) return
        // If an ended call was sharing its screen, the capture is stopped before the activity
        // closes.
        if (call.isSharingScreen) screenCaptureServiceConnection.stopScreenCapturing()
        finish()
    }

    override fun didTapToggleMute() = callManager.toggleMute(callId)

    override fun didTapDialPad() {
        // showActions is false: inside a call the pad only sends tones, so there is no call
        // button, and onDialRequested does nothing.
        CallDialPadBottomSheet.newInstance(showActions = false).apply {
            callback = object : CallDialPadBottomSheet.Callback {
                override fun onDigitAppended(digit: Char) = callManager.sendDtmfDigit(this@VectorCallActivity.callId, digit)
                override fun onDialRequested(number: String) = Unit
            }
        }.show(supportFragmentManager, "CALL_DIAL_PAD")
    }

    override fun didTapTransfer() {
        startActivity(CallTransferActivity.newIntent(this, callId))
    }

    override fun didTapScreenShare() {
        // Stopping ends the capture and tells the manager at once; starting needs the user's
        // consent first, through screenSharingConsent.
        if (callManager.getCallById(callId)?.isSharingScreen == true) {
            screenCaptureServiceConnection.stopScreenCapturing()
            callManager.setScreenSharing(callId, false)
        } else {
            screenSharingConsent.launch(getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent())
        }
    }

    override fun didTapHangUp() = callManager.endCall(callId)

    companion object {
        const val EXTRA_CALL_ID = "EXTRA_CALL_ID"

        fun newIntent(context: Context, call: WebRtcCall): Intent =
                Intent(context, VectorCallActivity::class.java).putExtra(EXTRA_CALL_ID, call.callId)
    }
}
