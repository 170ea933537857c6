package app.credentials

import org.gallarel.android.sdk.api.auth.data.Credentials

/** The credentials of the signed-in user, for the services that act in the user's name. */
class UserCredentials(val credentials: Credentials) {
    val userId: String get() = credentials.userId
    val deviceId: String? get() = credentials.deviceId
    /** The homeserver's name: the part of the user id after the colon. */
    val homeServerName: String get() = userId.substringAfter(':')
}
