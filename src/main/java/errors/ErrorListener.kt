package errors

import org.gallarel.android.sdk.api.session.GlobalError

/** Hears the errors that concern a whole session (by its id), such as a refused access token. */
fun interface ErrorListener {
    fun onGlobalError(sessionId: String, globalError: GlobalError)
}
