package org.gallarel.android.sdk.api.session.user.model

/** A user as the homeserver's profile and user directory describe them. */
data class User(
        val userId: String,
        val displayName: String? = null,
        val avatarUrl: String? = null,
        /** The wallet address bound to this user, if known. */
        val pubAddress: String? = null,
        /** The binding state of that address (a BIndAddressStatus value), if known. */
        val bindStatus: String? = null
)
