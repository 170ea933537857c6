package persistence

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.auth.SessionParamsStore

/** Keeps the session's parameters in the authentication store when they change (a new token, a new identity server). */
class SessionSaver(private val sessionParamsStore: SessionParamsStore) {
    fun save(sessionParams: SessionParams) = sessionParamsStore.save(sessionParams)
    fun setTokenInvalid(sessionId: String) = sessionParamsStore.setTokenInvalid(sessionId)
}
