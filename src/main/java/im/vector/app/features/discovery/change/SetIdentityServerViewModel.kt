package im.vector.app.features.discovery.change

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.calbenex.app.R
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.terms.TermsService
import platform.SpaceIntent
import platform.VectorViewModel
import resources.StringProvider

/** The identity server being typed, the default one the homeserver names, and what went wrong with the last one tried. */
data class SetIdentityServerState(
        val defaultIdentityServerUrl: String? = null,
        val newIdentityServerUrl: String = "",
        val errorMessage: String? = null,
        val isLoading: Boolean = false,
) : MavericksState

sealed class SetIdentityServerAction : SpaceIntent {
    data class UpdateServerName(val url: String) : SetIdentityServerAction()
    object UseDefaultIdentityServer : SetIdentityServerAction()
    object UseCustomIdentityServer : SetIdentityServerAction()
    /** The user accepted the terms of this server: it is used now. */
    data class TermsAccepted(val url: String) : SetIdentityServerAction()
}

sealed class SetIdentityServerViewEvents {
    /** The identity service now uses this server. */
    data class IdentityServerChanged(val url: String) : SetIdentityServerViewEvents()
    /** The server has terms the user has not accepted yet: they review them first. */
    data class ShowTerms(val url: String) : SetIdentityServerViewEvents()
}

/** Sets the identity server of the session, the default one or one the user types. */
class SetIdentityServerViewModel(
        initialState: SetIdentityServerState,
        private val mxSession: Session2,
        private val stringProvider: StringProvider,
) : VectorViewModel<SetIdentityServerState, SetIdentityServerAction, SetIdentityServerViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<SetIdentityServerViewModel, SetIdentityServerState> {
        override fun create(initialState: SetIdentityServerState): SetIdentityServerViewModel
    }

    companion object : MavericksViewModelFactory<SetIdentityServerViewModel, SetIdentityServerState> by
            ViewModelFactoryDelegate<SetIdentityServerViewModel, SetIdentityServerState>(SetIdentityServerViewModel::class.java)

    init {
        setState { copy(defaultIdentityServerUrl = mxSession.identityService().getDefaultIdentityServer()) }
    }

    override fun handle(action: SetIdentityServerAction) {
        when (action) {
            is SetIdentityServerAction.UpdateServerName -> setState { copy(newIdentityServerUrl = action.url, errorMessage = null) }
            SetIdentityServerAction.UseDefaultIdentityServer -> withState { it.defaultIdentityServerUrl?.let(::useServer) }
            SetIdentityServerAction.UseCustomIdentityServer -> withState { useServer(it.newIdentityServerUrl.trim()) }
            is SetIdentityServerAction.TermsAccepted -> useServer(action.url, termsAccepted = true)
        }
    }

    private fun useServer(url: String, termsAccepted: Boolean = false) {
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            setState { copy(errorMessage = stringProvider.getString(R.string.settings_set_identity_server_invalid)) }
            return
        }
        setState { copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            try {
                if (!termsAccepted) {
                    // A server that lists no terms (or none readable) is checked by the identity service itself.
                    val terms = runCatching { mxSession.termsService().getTerms(TermsService.ServiceType.IdentityService, url) }.getOrNull()
                    if (terms != null && terms.policies.values.any { it.url != null && it.url !in terms.alreadyAcceptedTermUrls }) {
                        setState { copy(isLoading = false) }
                        _viewEvents.post(SetIdentityServerViewEvents.ShowTerms(url))
                        return@launch
                    }
                }
                val serverUrl = mxSession.identityService().setNewIdentityServer(url)
                setState { copy(isLoading = false) }
                _viewEvents.post(SetIdentityServerViewEvents.IdentityServerChanged(serverUrl))
            } catch (failure: Throwable) {
                setState { copy(isLoading = false, errorMessage = failure.localizedMessage ?: url) }
            }
        }
    }
}
