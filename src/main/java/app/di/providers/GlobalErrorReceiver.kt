package app.di.providers

import org.gallarel.android.sdk.api.session.GlobalError

/** Receives the errors that concern the whole session, such as an access token the homeserver refused. */
interface GlobalErrorReceiver {
    fun handleGlobalError(globalError: GlobalError)
}
