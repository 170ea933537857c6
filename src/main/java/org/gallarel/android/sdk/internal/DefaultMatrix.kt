/*
 * Gives access to sessions from their stored parameters. getSession and
 * getLastAuthenticatedSession read parameters from the store and hand them to createSession, which
 * caches one SessionComponent per session id. The lazily built authentication service also creates
 * sessions through createSession, so a session made at login and one looked up later share the
 * same component.
 */
package org.gallarel.android.sdk.internal

import org.gallarel.android.sdk.api.ConfigStore
import org.gallarel.android.sdk.api.Matrix2
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.internal.auth.SessionCreator
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.session.SessionComponent
import java.util.concurrent.ConcurrentHashMap

/** The SDK's entry point: logs in through its authentication service, and makes each session's graph once. */
class DefaultMatrix(private val component: MatrixComponent) : Matrix2 {
    /**
     * getOrPut on a ConcurrentHashMap may build a component twice under a race, but only one is
     * stored and returned.
     */
    private val sessions = ConcurrentHashMap<String, SessionComponent>()

    private val authenticationService: AuthenticationService by lazy {
        // Built on first use. The callback routes sessions made at login through createSession and
        // its cache.
        DefaultAuthenticationService(component.apiClient, SessionCreator(component.sessionParamsStore) { createSession(it) }, component.homeServerHistoryService)
    }

    /** The session of these parameters, its graph made on first use. */
    fun createSession(sessionParams: SessionParams): Session =
            sessions.getOrPut(sessionParams.credentials.sessionId()) { SessionComponent(component, sessionParams) }.session

    override fun authenticationService() = authenticationService

    override fun homeServerHistoryService(): HomeServerHistoryService = component.homeServerHistoryService

    override fun configuration(): ConfigStore = component.configStore

    override fun getSession(sessionId: String): Session? {
        val params = component.sessionParamsStore.get(sessionId)
        // Without stored parameters, the cached component for that id is dropped, so later lookups
        // cannot return it.
        if (params == null) {
            sessions.remove(sessionId)
            return null
        }
        return createSession(params)
    }

    /**
     * Returns null when the store has no last parameters.
     */
    override fun getLastAuthenticatedSession(): Session? = component.sessionParamsStore.getLast()?.let { createSession(it) }
}
