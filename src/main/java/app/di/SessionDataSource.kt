package app.di

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.gallarel.android.sdk.api.session.Session

/**
 * What the app-wide classes read of the session that is open now, if any. ActiveSessionHolder keeps
 * it current; readers ask it each time, so a closed session is never held.
 */
class SessionDataSource @Inject constructor() {

    private val state = MutableStateFlow<ActiveSessionInfo?>(null)

    /** Sets or clears (null) what is known of the open session. */
    var currentValue: ActiveSessionInfo?
        get() = state.value
        set(value) {
            state.value = value
        }

    /** What is known of the open session, now and each time it changes. */
    fun stream(): StateFlow<ActiveSessionInfo?> = state

    fun hasSession(): Boolean = currentValue != null

    fun numSpaces(): Int? = currentValue?.numSpaces?.invoke()

    fun myUserId(): String? = currentValue?.myUserId
}

/** The open session as the app-wide classes see it: the user's id and name, and how many spaces they have. */
data class ActiveSessionInfo(
        val myUserId: String,
        val myDisplayName: () -> String?,
        val numSpaces: () -> Int?,
        /** The open session itself, for the app-wide classes that act on it (the invites acceptor). */
        val session: Session? = null,
)
