package im.vector.app.features.call.webrtc

/** A call of the user in a room, with the other user it is with when the room has one. */
class WebRtcCall(
        val callId: String,
        val roomId: String,
        val roomName: String,
        val otherUserId: String?,
        val isVideoCall: Boolean,
        val isOutgoing: Boolean,
) {
    enum class State { INVITE_SENT, RINGING, CONNECTED, ENDED }

    var state: State = if (isOutgoing) State.INVITE_SENT else State.RINGING
        internal set

    var isMuted = false
        internal set

    /** Whether the user's screen is shared into the call. */
    var isSharingScreen = false
        internal set

    /** The tones the dial pad played into the call, in order. */
    val dtmfDigits = StringBuilder()
}
