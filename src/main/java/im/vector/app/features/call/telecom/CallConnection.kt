package im.vector.app.features.call.telecom

import android.telecom.Connection
import android.telecom.DisconnectCause
import im.vector.app.features.call.webrtc.WebRtcCallManager
import javax.inject.Inject

/** The system's telecom connection of the call [callId]: when the system disconnects it, the call ends. */
class CallConnection(private val callId: String) : Connection() {

    @Inject lateinit var callManager: WebRtcCallManager

    override fun onDisconnect() {
        callManager.endCall(callId)
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        destroy()
    }
}
