package im.vector.app.features.call.webrtc

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.di.SessionDataSource
import calls.CallService
import im.vector.app.core.pushers.UnifiedPushHelper
import im.vector.app.core.services.CallAndroidService
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.call.VectorCallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import java.util.UUID

/**
 * The manager of the user's call: it starts a call in a room by sending the call's invitation
 * there, rings for an invitation of another user and answers it, keeps the call on in the
 * foreground service while it lasts, and ends it with a hang-up.
 * The call's signalling goes through the room as m.call.* events, which the open session's call
 * service hands it from every room; the media engine is the plain stand-in [CallMediaStandIn].
 */
class WebRtcCallManager(
        private val context: Context,
        private val activeSessionDataSource: SessionDataSource,
        private val analyticsTracker: AnalyticsTracker,
        private val unifiedPushHelper: UnifiedPushHelper,
        private val voipConfig: VoipConfig,
) {

    interface Listener {
        fun onCurrentCallChange(call: WebRtcCall?) {}
        fun onCallStateChange(call: WebRtcCall) {}
    }

    private val listeners = mutableSetOf<Listener>()
    private val partyId = UUID.randomUUID().toString()
    private val ringingCallIds = mutableSetOf<String>()

    /** The call that is on, if any: one at a time. */
    var currentCall: WebRtcCall? = null
        private set

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    private val session: Session?
        get() = activeSessionDataSource.currentValue?.session

    /** The call events of every room of the open session, handled on the main thread. */
    private val callListener = CallService.CallListener { roomId, event -> Handler(Looper.getMainLooper()).post { onCallEvent(roomId, event) } }
    private var listenedSession: Session? = null

    init {
        activeSessionDataSource.stream().onEach { info ->
            listenedSession?.callService()?.removeCallListener(callListener)
            listenedSession = info?.session?.also { it.callService().addCallListener(callListener) }
        }.launchIn(CoroutineScope(Dispatchers.Unconfined))
    }

    fun getCallById(callId: String): WebRtcCall? = currentCall?.takeIf { it.callId == callId }

    /**
     * Calls the room [roomId]: sends the invitation with the local description, to the other
     * member in a room of two. Null when a call is already on or the room is not known.
     */
    fun startOutgoingCall(roomId: String, isVideoCall: Boolean): WebRtcCall? {
        if (currentCall != null) return null
        val session = session ?: return null
        val room = session.roomService().getRoom(roomId) ?: return null
        val others = room.membershipService().getRoomMembers().filter { it.userId != session.myUserId }
        val call = WebRtcCall(
                callId = UUID.randomUUID().toString(),
                roomId = roomId,
                roomName = room.roomSummary()?.displayName ?: roomId,
                otherUserId = others.singleOrNull()?.userId,
                isVideoCall = isVideoCall,
                isOutgoing = true
        )
        val content = signalling(call) + mapOf(
                "lifetime" to INVITE_LIFETIME_MILLIS,
                "offer" to mapOf("type" to "offer", "sdp" to CallMediaStandIn.localDescription(isVideoCall))
        ) + (call.otherUserId?.let { mapOf("invitee" to it) } ?: emptyMap())
        room.sendService().sendEvent(EVENT_INVITE, content)
        currentCall = call
        CallAndroidService.onOngoingCall(context, call.callId, call.roomName)
        listeners.toList().forEach { it.onCurrentCallChange(call) }
        return call
    }

    /**
     * A call event of another user came in [roomId]: an invitation that is still alive rings
     * (when no call is on), an answer to the user's call connects it, a hang-up or refusal ends it.
     */
    fun onCallEvent(roomId: String, event: Event) {
        val session = session ?: return
        val content = event.getClearContent() ?: return
        val callId = content["call_id"] as? String ?: return
        if (event.senderId == session.myUserId) return
        when (event.getClearType()) {
            EVENT_INVITE -> {
                val lifetime = (content["lifetime"] as? Number)?.toLong() ?: INVITE_LIFETIME_MILLIS.toLong()
                val age = System.currentTimeMillis() - (event.originServerTs ?: 0L)
                val invitee = content["invitee"] as? String
                if ((invitee != null && invitee != session.myUserId) || currentCall != null || age > lifetime || !ringingCallIds.add(callId)) return
                val sdp = (content["offer"] as? Map<*, *>)?.get("sdp") as? String
                val call = WebRtcCall(callId, roomId, session.roomService().getRoomSummary(roomId)?.displayName ?: roomId,
                        event.senderId, isVideoCall = sdp?.contains("m=video") == true, isOutgoing = false)
                currentCall = call
                CallAndroidService.onOngoingCall(context, callId, call.roomName)
                listeners.toList().forEach { it.onCurrentCallChange(call) }
                context.startActivity(VectorCallActivity.newIntent(context, call).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            EVENT_ANSWER -> getCallById(callId)?.takeIf { it.isOutgoing && it.state == WebRtcCall.State.INVITE_SENT }?.let { connect(it) }
            EVENT_HANGUP, EVENT_REJECT -> getCallById(callId)?.let { terminate(it) }
        }
    }

    /** Answers the incoming call [callId] with the local description. */
    fun answerCall(callId: String) {
        val call = getCallById(callId)?.takeIf { !it.isOutgoing && it.state == WebRtcCall.State.RINGING } ?: return
        session?.roomService()?.getRoom(call.roomId)?.sendService()?.sendEvent(EVENT_ANSWER, signalling(call) +
                ("answer" to mapOf("type" to "answer", "sdp" to CallMediaStandIn.localDescription(call.isVideoCall))))
        connect(call)
    }

    private fun connect(call: WebRtcCall) {
        call.state = WebRtcCall.State.CONNECTED
        listeners.toList().forEach { it.onCallStateChange(call) }
    }

    /** Ends [callId]: sends the hang-up to the room, takes the call out of the foreground and forgets it. */
    fun endCall(callId: String, reason: String = REASON_USER_HANGUP) {
        val call = getCallById(callId) ?: return
        session?.roomService()?.getRoom(call.roomId)?.sendService()?.sendEvent(EVENT_HANGUP, signalling(call) + ("reason" to reason))
        terminate(call)
    }

    /**
     * Hands [callId] over to [targetUserId]: the room is told that the call is replaced by one
     * with that user, then this call ends.
     */
    fun transferCall(callId: String, targetUserId: String) {
        val call = getCallById(callId) ?: return
        session?.roomService()?.getRoom(call.roomId)?.sendService()?.sendEvent(EVENT_REPLACES, signalling(call) + mapOf(
                "replacement_id" to UUID.randomUUID().toString(),
                "target_user" to mapOf("id" to targetUserId),
                "create_call" to UUID.randomUUID().toString()
        ))
        endCall(callId, REASON_REPLACED)
    }

    fun toggleMute(callId: String) {
        val call = getCallById(callId) ?: return
        call.isMuted = !call.isMuted
        listeners.toList().forEach { it.onCallStateChange(call) }
    }

    /** Marks the call [callId] as sharing the user's screen, or no longer. */
    fun setScreenSharing(callId: String, isSharing: Boolean) {
        val call = getCallById(callId) ?: return
        call.isSharingScreen = isSharing
        listeners.toList().forEach { it.onCallStateChange(call) }
    }

    /** Plays the dial pad's [digit] into the call. */
    fun sendDtmfDigit(callId: String, digit: Char) {
        getCallById(callId)?.dtmfDigits?.append(digit)
    }

    private fun terminate(call: WebRtcCall) {
        call.state = WebRtcCall.State.ENDED
        currentCall = null
        CallAndroidService.onCallTerminated(context, call.callId)
        listeners.toList().forEach {
            it.onCallStateChange(call)
            it.onCurrentCallChange(null)
        }
    }

    private fun signalling(call: WebRtcCall): Map<String, Any> =
            mapOf("call_id" to call.callId, "party_id" to partyId, "version" to VERSION)

    companion object {
        const val EVENT_INVITE = "m.call.invite"
        const val EVENT_ANSWER = "m.call.answer"
        const val EVENT_HANGUP = "m.call.hangup"
        const val EVENT_REJECT = "m.call.reject"
        const val EVENT_REPLACES = "m.call.replaces"
        const val VERSION = "1"
        const val INVITE_LIFETIME_MILLIS = 60_000
        const val REASON_USER_HANGUP = "user_hangup"
        const val REASON_REPLACED = "replaced"
    }
}
