package org.gallarel.android.sdk.api

import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.api.session.Session

/**
 * The SDK's entry point: one instance for the application. It hands out the authentication
 * service, which opens sessions, and finds an open session again by its id.
 */
interface Matrix {
    fun authenticationService(): AuthenticationService

    fun homeServerHistoryService(): HomeServerHistoryService

    fun configuration(): ConfigStore

    /** The session with this id, restored from its stored credentials when it is not open yet. */
    fun getSession(sessionId: String): Session?

    /** The last session that logged in and did not sign out, restored from its stored credentials. */
    fun getLastAuthenticatedSession(): Session?
}

/** The same entry point under the name some of the app's generated code gives it. */
interface Matrix2 : Matrix
