package org.gallarel.android.sdk.api.session.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.auth.data.PubNonce
import org.gallarel.android.sdk.internal.session.profile.BindStatusResponse

/**
 * The user's profile on the homeserver (display name, avatar), the third-party ids (email, phone)
 * bound to the account, and the wallet address bound to it.
 */
interface ProfileService {
    suspend fun getDisplayName(userId: String): Optional<String>
    suspend fun setDisplayName(userId: String, newDisplayName: String)
    suspend fun getAvatarUrl(userId: String): Optional<String>
    /** Uploads the picture, then sets it as the user's avatar. */
    suspend fun updateAvatar(userId: String, newAvatarUri: Uri, fileName: String)
    suspend fun getProfile(userId: String): JsonDict

    fun getThreePids(): List<ThreePid>
    fun getThreePidsLive(refreshData: Boolean): LiveData<List<ThreePid>>
    fun getPendingThreePids(): List<ThreePid>
    suspend fun addThreePid(threePid: ThreePid)
    /** Checks an SMS code the user received for a pending phone number. */
    suspend fun submitSmsCode(threePid: ThreePid.Msisdn, code: String)
    suspend fun finalizeAddingThreePid(threePid: ThreePid)
    suspend fun cancelAddingThreePid(threePid: ThreePid)
    suspend fun deleteThreePid(threePid: ThreePid)
    suspend fun refreshThreePids()

    /** The nonce the wallet signs to prove it holds [pubAddress]. */
    suspend fun getPubNonce(pubAddress: String): PubNonce
    /** Binds the address with the signed nonce; returns the homeserver's BIndAddressStatus value. */
    suspend fun bindAddress(pubAddress: String, signNonce: String): String
    /** Asks the homeserver whether [bindAddress] can be bound; returns a BIndAddressStatus value. */
    suspend fun bindAddressWithVerify(bindAddress: String): String
    /** Confirms a waiting binding with a signature of the current nonce. */
    suspend fun confirmAddress(pubAddress: String, signature: String): String
    suspend fun getBindAddressStatus(userId: String): BindStatusResponse
    suspend fun removeBinding(userId: String)

    companion object {
        const val DISPLAY_NAME_KEY = "displayname"
        const val AVATAR_URL_KEY = "avatar_url"
    }
}

/** A third-party id: an email address or a phone number. */
sealed class ThreePid(open val value: String) {
    data class Email(val email: String) : ThreePid(email)
    data class Msisdn(val msisdn: String) : ThreePid(msisdn)

    val medium: String get() = if (this is Email) MEDIUM_EMAIL else MEDIUM_MSISDN

    companion object {
        const val MEDIUM_EMAIL = "email"
        const val MEDIUM_MSISDN = "msisdn"
        fun from(medium: String, address: String): ThreePid = if (medium == MEDIUM_EMAIL) Email(address) else Msisdn(address)
    }
}
