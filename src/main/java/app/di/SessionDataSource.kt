package app.di

import javax.inject.Inject

/**
 * What the app-wide classes read of the session that is open now, if any. ActiveSessionHolder keeps
 * it current; readers ask it each time, so a closed session is never held.
 */
class SessionDataSource @Inject constructor() {

    /** Sets or clears (null) what is known of the open session. */
    @Volatile var currentValue: ActiveSessionInfo? = null

    fun hasSession(): Boolean = currentValue != null

    fun numSpaces(): Int? = currentValue?.numSpaces?.invoke()

    fun myUserId(): String? = currentValue?.myUserId
}

/** The open session as the app-wide classes see it: the user's id and name, and how many spaces they have. */
data class ActiveSessionInfo(
        val myUserId: String,
        val myDisplayName: () -> String?,
        val numSpaces: () -> Int?,
)
