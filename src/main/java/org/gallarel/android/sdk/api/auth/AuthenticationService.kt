package org.gallarel.android.sdk.api.auth

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.session.Session

/**
 * Logs in and registers against a homeserver. [getLoginFlow] (or [setHomeServer]) chooses the
 * homeserver first; the wizards then talk to it, and a successful login gives an opened [Session].
 */
interface AuthenticationService {
    /** Asks the homeserver which login types it offers, and keeps it for the wizards. */
    suspend fun getLoginFlow(homeServerConnectionConfig: HomeServerConnectionConfig): LoginFlowResult

    /** Keeps this homeserver for the wizards without asking it anything. */
    fun setHomeServer(homeServerConnectionConfig: HomeServerConnectionConfig)

    fun getHomeServerConnectionConfig(): HomeServerConnectionConfig?

    fun getLoginWizard(): LoginWizard

    fun getRegistrationWizard(): RegistrationWizard

    val isRegistrationStarted: Boolean

    /** Drops the login or registration in progress, keeping the homeserver. */
    fun cancelPendingLoginOrRegistration()

    /** Creates the session of the credentials that the homeserver's web page gave back. */
    suspend fun createSessionFromSso(homeServerConnectionConfig: HomeServerConnectionConfig,
                                     credentials: org.gallarel.android.sdk.api.auth.data.Credentials): Session

    /** Forgets the homeserver and the pending login or registration. */
    fun reset()

    /** Logs in with a user id and a password in one call. */
    suspend fun directAuthentication(
            homeServerConnectionConfig: HomeServerConnectionConfig,
            matrixId: String,
            password: String,
            initialDeviceName: String?,
            deviceId: String? = null
    ): Session
}

/** The homeservers the user typed, kept to offer them again. */
interface HomeServerHistoryService {
    fun getKnownServersUrls(): List<String>
    fun addHomeServerToHistory(url: String)
    fun clearHistory()
}
