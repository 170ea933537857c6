package im.vector.app.features.call.webrtc

/**
 * Plain stand-in for WebRTC's media engine (its native part does not run here): it describes the
 * local tracks of a call as the session description that the call's signalling carries, and
 * keeps the tones that the dial pad plays into the call. No audio or video flows.
 */
object CallMediaStandIn {

    /** The session description of a call's local tracks: audio, and video for a video call. */
    fun localDescription(isVideo: Boolean): String = buildString {
        append("v=0\r\no=- 0 0 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n")
        append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
        if (isVideo) append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\n")
    }
}
