package im.vector.app.features.call.webrtc

/** A call of the user in a room, with the other user it is with when the room has one. */
class WebRtcCall(
        val callId: String,
        val roomId: String,
        val roomName: String,
        val otherUserId: String?,
        val isVideoCall: Boolean,
) {
    enum class State { INVITE_SENT, ENDED }

    var state: State = State.INVITE_SENT
        internal set

    var isMuted = false
        internal set

    /** The tones the dial pad played into the call, in order. */
    val dtmfDigits = StringBuilder()
}
