package org.gallarel.android.sdk.api.auth.login

import org.gallarel.android.sdk.api.session.Session

/** Logs in on the homeserver chosen in the authentication service. */
interface LoginWizard {
    /** Logs in with a wallet address and the nonce the wallet signed. */
    suspend fun login(pubAddress: String, signature: String): Session

    /** Logs in with a user name (or full user id) and a password. */
    suspend fun loginWithPassword(login: String, password: String, initialDeviceName: String?, deviceId: String? = null): Session

    /** Logs in with a login token, such as one read from a QR code. */
    suspend fun loginWithToken(loginToken: String): Session

    /** Logs in with the content of a login QR code shown by another signed-in device. */
    suspend fun loginWithQrCode(qrCode: String): Session

    /** Asks the homeserver to send an email with a link that allows to reset the password. */
    suspend fun resetPassword(email: String)

    /** Sets the new password, once the link of the email has been opened. */
    suspend fun resetPasswordMailConfirmed(newPassword: String, logoutAllDevices: Boolean = true)
}
