package im.vector.app.features.login

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.PersistState

data class LoginViewState(
        val isLoading: Boolean = false,

        @PersistState
        val signMode: SignMode = SignMode.Unknown,

        /** The url as the user typed it. */
        @PersistState
        val homeServerUrlFromUser: String? = null,

        /** The url the homeserver answered from. */
        @PersistState
        val homeServerUrl: String? = null,

        val supportedLoginTypes: List<String> = emptyList(),
        val knownCustomHomeServersUrls: List<String> = emptyList()
) : MavericksState
