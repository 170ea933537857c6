package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Where a wallet address stands with the account: its address, its binding state and the user's local part. */
@JsonClass(generateAdapter = true)
data class BindStatusResponse(
        @Json(name = "pub_address") val pub_address: String,
        @Json(name = "status") val status: String,
        @Json(name = "localpart") val localpart: String
)

/** The binding states of a wallet address, as the homeserver writes them. */
enum class BIndAddressStatus(val status: String) {
    /** The address is bound to another account. */
    BOUND_FAILED("bound_failed"),
    /** The signature did not prove the address. */
    VERIFICATION_FAILED("verification_failed"),
    /** The address is already bound to this account. */
    ALREADY_BOUND("already_bound"),
    /** No address is bound. */
    NOT_BOUND("not_bound"),
    /** The binding waits for the user to confirm it with a new signature. */
    WAITING_CONFIRM("waiting_confirm"),
    /** The address is bound and confirmed. */
    PUB_ETH_BOUND_OK("pub_eth_bound_ok");

    companion object {
        fun from(status: String?) = values().firstOrNull { it.status == status } ?: NOT_BOUND
    }
}

/** The third-party ids of the account, as the homeserver lists them. */
@JsonClass(generateAdapter = false)
data class AccountThreePidsResponse(@Json(name = "threepids") val threePids: List<ThirdPartyIdentifier>? = null)

@JsonClass(generateAdapter = false)
data class ThirdPartyIdentifier(
        @Json(name = "medium") val medium: String,
        @Json(name = "address") val address: String,
        @Json(name = "validated_at") val validatedAt: Long? = null,
        @Json(name = "added_at") val addedAt: Long? = null
)

/** The answer to a request for a validation token: the session it opened. */
@JsonClass(generateAdapter = false)
data class AddThreePidResponse(@Json(name = "sid") val sid: String, @Json(name = "submit_url") val submitUrl: String? = null)
