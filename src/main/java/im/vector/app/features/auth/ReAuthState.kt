/*
 * State, args, actions and events of the re-authentication screen; ReAuthArgs travel in the intent
 * and become the first state through the secondary constructor.
 */
package im.vector.app.features.auth

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReAuthArgs(
        val title: String?,
        val lastErrorCode: String?
) : Parcelable

data class ReAuthState(
        val title: String? = null,
        val lastErrorCode: String? = null,
        val userId: String = "",
        val passwordVisible: Boolean = false
) : MavericksState {
    /**
     * userId and passwordVisible keep their defaults here; the view model then fills userId from
     * the session.
     */
    constructor(args: ReAuthArgs) : this(args.title, args.lastErrorCode)
}

sealed interface ReAuthActions : platform.SpaceIntent {
    data class ReAuthWithPass(val password: String) : ReAuthActions
    object Cancel : ReAuthActions
}

sealed class ReAuthEvents {
    data class PasswordFinishSuccess(val password: String) : ReAuthEvents()
    object Cancelled : ReAuthEvents()
}
