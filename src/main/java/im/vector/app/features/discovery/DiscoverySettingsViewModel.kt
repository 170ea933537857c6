/*
 * Holds the discovery settings state and carries out the fragment's actions against the session's
 * identity and profile services. refresh reads the identity server address and the consent at
 * once, fetches the server's policies in the background, and then calls retrieveBinding, which
 * reloads the user's email addresses and phone numbers and asks the server whether each one is
 * shared. The listener added in init calls refresh whenever the identity server changes.
 * changeBinding and finalizeBinding change one address at a time through updatePidInfo, and
 * failures of the binding, share status and disconnect requests both show in the state and are
 * posted as a Failure event.
 */
package im.vector.app.features.discovery

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.identity.IdentityServiceListener
import org.gallarel.android.sdk.api.session.identity.SharedState
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.api.session.terms.TermsService
import platform.VectorViewModel
import resources.StringProvider

/**
 * The discovery settings: the identity server and its policies, the consent to send it the user's
 * contacts, and which of the user's email addresses and phone numbers it can find them by.
 */
class DiscoverySettingsViewModel(
        initialState: DiscoverySettingsState,
        private val session: Session,
        private val stringProvider: StringProvider,
) : VectorViewModel<DiscoverySettingsState, DiscoverySettingsAction, DiscoverySettingsViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<DiscoverySettingsViewModel, DiscoverySettingsState> {
        override fun create(initialState: DiscoverySettingsState): DiscoverySettingsViewModel
    }

    /**
     * Mavericks creates the view model through this companion, which hands the work to
     * ViewModelFactoryDelegate with this class.
     */
    companion object : MavericksViewModelFactory<DiscoverySettingsViewModel, DiscoverySettingsState> by
            ViewModelFactoryDelegate<DiscoverySettingsViewModel, DiscoverySettingsState>(DiscoverySettingsViewModel::class.java)

    private val identityService = session.identityService()

    private val identityServerListener = object : IdentityServiceListener {
        override fun onIdentityServerChange() = refresh()
    }

    init {
        // The listener goes in before the first refresh, and onCleared removes it, so the service
        // stops calling refresh on a cleared view model.
        identityService.addListener(identityServerListener)
        refresh()
    }

    override fun onCleared() {
        identityService.removeListener(identityServerListener)
        super.onCleared()
    }

    override fun handle(action: DiscoverySettingsAction) {
        when (action) {
            DiscoverySettingsAction.Refresh -> refresh()
            DiscoverySettingsAction.RetrieveBinding -> retrieveBinding()
            DiscoverySettingsAction.DisconnectIdentityServer -> disconnectIdentityServer()
            is DiscoverySettingsAction.UpdateUserConsent -> {
                identityService.setUserConsent(action.newConsent)
                setState { copy(userConsent = action.newConsent) }
            }
            is DiscoverySettingsAction.SetPoliciesExpandState -> setState { copy(isIdentityPolicyUrlsExpanded = action.expanded) }
            is DiscoverySettingsAction.ShareThreePid -> changeBinding(action.threePid, SharedState.BINDING_IN_PROGRESS) { identityService.startBindThreePid(it) }
            is DiscoverySettingsAction.RevokeThreePid -> changeBinding(action.threePid, SharedState.NOT_SHARED) { identityService.unbindThreePid(it) }
            is DiscoverySettingsAction.CancelBinding -> changeBinding(action.threePid, SharedState.NOT_SHARED) { identityService.cancelBindThreePid(it) }
            is DiscoverySettingsAction.FinalizeBind3pid -> finalizeBinding(action.threePid)
        }
    }

    /** Reads the identity server again, then its policies and the bindings. */
    private fun refresh() {
        val serverUrl = identityService.getCurrentIdentityServerUrl()
        // The server is shown at once with no policies, so the screen does not wait for the terms
        // request; a null serverUrl gives Success(null), meaning no server.
        setState {
            copy(
                    identityServer = Success(serverUrl?.let { ServerAndPolicies(it, emptyList()) }),
                    userConsent = identityService.getUserConsent()
            )
        }
        if (serverUrl != null) {
            viewModelScope.launch {
                // Any failure of the terms request leaves the policy list empty instead of failing
                // the screen. A policy without a url is dropped, and one without a name takes its
                // url as the name: url U with no name gives ServerPolicy(U, U).
                val policies = runCatching {
                    session.termsService().getTerms(TermsService.ServiceType.IdentityService, serverUrl).policies.values
                            .mapNotNull { policy -> policy.url?.let { ServerPolicy(policy.name ?: it, it) } }
                }.getOrDefault(emptyList())
                setState { copy(identityServer = Success(ServerAndPolicies(serverUrl, policies))) }
            }
        }
        // The bindings are reloaded in every case, also with no server, so the address lists still
        // show, just without share states.
        retrieveBinding()
    }

    /** The user's email addresses and phone numbers, and whether the identity server shares each. */
    private fun retrieveBinding() {
        viewModelScope.launch {
            val profileService = session.profileService()
            // A failed refresh is ignored; getThreePids then returns what the profile service
            // already holds.
            runCatching { profileService.refreshThreePids() }
            val threePids = profileService.getThreePids()
            val hasServer = identityService.getCurrentIdentityServerUrl() != null
            // Each address first shows Loading while a server is set, or Uninitialized with no
            // server, since then there is nothing to ask.
            setState { withPidInfos(threePids.map { PidInfo(it, if (hasServer) Loading() else Uninitialized) }) }
            // With no server, or no addresses, the lists set just above are final.
            if (!hasServer || threePids.isEmpty()) return@launch
            try {
                val sharedStates = identityService.getShareStatus(threePids)
                // An address missing from the server's answer gets Uninitialized, not a failure.
                setState { withPidInfos(threePids.map { PidInfo(it, sharedStates[it]?.let { shared -> Success(shared) } ?: Uninitialized) }) }
            } catch (failure: Throwable) {
                // One failed request fails both lists, since a single call asked about all
                // addresses.
                setState { copy(emailList = Fail(failure), phoneNumbersList = Fail(failure)) }
                _viewEvents.post(DiscoverySettingsViewEvents.Failure(failure))
            }
        }
    }

    private fun disconnectIdentityServer() {
        // Loading is set first so the server row shows progress during the request; on success
        // refresh replaces it with the new server, or none.
        setState { copy(identityServer = Loading()) }
        viewModelScope.launch {
            try {
                identityService.disconnect()
                refresh()
            } catch (failure: Throwable) {
                setState { copy(identityServer = Fail(failure)) }
                _viewEvents.post(DiscoverySettingsViewEvents.Failure(failure))
            }
        }
    }

    /** Runs [request] on the identity server; the address is then in state [after], or back to its state before on a failure. */
    private fun changeBinding(threePid: ThreePid, after: SharedState, request: suspend (ThreePid) -> Unit) {
        // The state before is kept to put back on failure; it is null when the address is in no
        // list that holds a value, and the failure then shows as Fail(failure).
        val before = pidInfo(threePid)?.isShared
        // Clearing finalRequest removes an earlier finalize failure. Example: revoking a SHARED
        // address goes to Loading, then Success(NOT_SHARED), or back to Success(SHARED) if the
        // request fails.
        updatePidInfo(threePid) { it.copy(isShared = Loading(), finalRequest = Uninitialized) }
        viewModelScope.launch {
            try {
                request(threePid)
                updatePidInfo(threePid) { it.copy(isShared = Success(after)) }
            } catch (failure: Throwable) {
                updatePidInfo(threePid) { it.copy(isShared = before ?: Fail(failure)) }
                _viewEvents.post(DiscoverySettingsViewEvents.Failure(failure))
            }
        }
    }

    /** After the user followed the link sent to the address, the identity server binds it. */
    private fun finalizeBinding(threePid: ThreePid) {
        // Only finalRequest goes to Loading; isShared keeps its BINDING_IN_PROGRESS state, so a
        // failure leaves the address still waiting to be finalized.
        updatePidInfo(threePid) { it.copy(finalRequest = Loading()) }
        viewModelScope.launch {
            try {
                identityService.finalizeBindThreePid(threePid)
                updatePidInfo(threePid) { it.copy(isShared = Success(SharedState.SHARED), finalRequest = Uninitialized) }
            } catch (failure: Throwable) {
                updatePidInfo(threePid) { it.copy(finalRequest = Fail(failure)) }
                _viewEvents.post(DiscoverySettingsViewEvents.Failure(failure))
            }
        }
    }

    /**
     * Searches the email addresses, then the phone numbers; a list that holds no value counts as
     * empty.
     */
    private fun pidInfo(threePid: ThreePid): PidInfo? = com.airbnb.mvrx.withState(this) { state ->
        (state.emailList() .orEmpty() + state.phoneNumbersList().orEmpty()).firstOrNull { it.threePid == threePid }
    }

    private fun updatePidInfo(threePid: ThreePid, update: (PidInfo) -> PidInfo) = setState {
        // Only a Success list is rewritten; a list still Loading or failed comes back unchanged,
        // so an update made then is lost. Each entry with an equal threePid gets the update.
        fun Async<List<PidInfo>>.updated(): Async<List<PidInfo>> =
                (this as? Success)?.let { list -> Success(list().map { if (it.threePid == threePid) update(it) else it }) } ?: this
        copy(emailList = emailList.updated(), phoneNumbersList = phoneNumbersList.updated())
    }

    /**
     * Splits the one list of addresses by kind: Email into emailList, Msisdn into
     * phoneNumbersList; any other kind is left out of both.
     */
    private fun DiscoverySettingsState.withPidInfos(pidInfos: List<PidInfo>) = copy(
            emailList = Success(pidInfos.filter { it.threePid is ThreePid.Email }),
            phoneNumbersList = Success(pidInfos.filter { it.threePid is ThreePid.Msisdn })
    )
}
