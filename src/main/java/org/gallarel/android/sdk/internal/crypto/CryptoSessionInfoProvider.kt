package org.gallarel.android.sdk.internal.crypto

import livedata.SessionLiveData

/** Tells the crypto which rooms are encrypted and who is in them. */
class CryptoSessionInfoProvider(private val sessionLiveData: SessionLiveData) {
    fun isRoomEncrypted(roomId: String): Boolean = sessionLiveData.encryptionAlgorithm(roomId) != null

    fun getRoomUserIds(roomId: String, allActive: Boolean): List<String> =
            sessionLiveData.memberIds(roomId, if (allActive) org.gallarel.android.sdk.api.session.room.model.Membership.activeMemberships()
            else listOf(org.gallarel.android.sdk.api.session.room.model.Membership.JOIN))
}
