package im.vector.app.features.call.dialpad

import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.createdirect.DirectRoomHelper
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.profile.ThreePid

/** Finds whom a number dialled on the dial pad reaches: the user the identity server knows it of, and the direct room with them. */
class DialPadLookup(
        private val session: Session,
        private val webRtcCallManager: WebRtcCallManager,
        private val directRoomHelper: DirectRoomHelper,
) {
    class Failure(message: String) : Exception(message)

    data class Result(val userId: String, val roomId: String)

    /**
     * Looks [phoneNumber] up as an international number (its digits only, the country code
     * first), then finds or makes the direct room with its user.
     */
    suspend fun lookupPhoneNumber(phoneNumber: String): Result {
        val msisdn = phoneNumber.filter { it.isDigit() }
        if (msisdn.isEmpty()) throw Failure("No number was dialled")
        val userId = session.identityService().lookUp(listOf(ThreePid.Msisdn(msisdn))).firstOrNull()?.matrixId
                ?.takeIf { it != session.myUserId }
                ?: throw Failure("No user has the number $msisdn")
        return Result(userId, directRoomHelper.ensureDMExists(userId))
    }
}
