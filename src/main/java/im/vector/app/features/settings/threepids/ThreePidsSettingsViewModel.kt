/*
 * Drives the contact-address screen. The added list follows the profile service's live data as
 * Success. The pending list and per-address failure messages are read into state at start and
 * after each request. Every server call goes through request, which marks the state as loading,
 * runs the call, refreshes from the service, and records or clears a failure for that address.
 */
package im.vector.app.features.settings.threepids

import android.util.Patterns
import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.calbenex.app.R
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.auth.PendingAuthHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.profile.ThreePid
import platform.VectorViewModel
import resources.StringProvider

/**
 * The email addresses and phone numbers of the account: adding one (the homeserver sends a link or
 * a code to it, then the user continues), cancelling one being added, and removing one.
 */
class ThreePidsSettingsViewModel(
        initialState: ThreePidsSettingsViewState,
        private val session: Session2,
        private val stringProvider: StringProvider,
        private val pendingAuthHandler: PendingAuthHandler,
) : VectorViewModel<ThreePidsSettingsViewState, ThreePidsSettingsAction, ThreePidsSettingsViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<ThreePidsSettingsViewModel, ThreePidsSettingsViewState> {
        override fun create(initialState: ThreePidsSettingsViewState): ThreePidsSettingsViewModel
    }

    companion object : MavericksViewModelFactory<ThreePidsSettingsViewModel, ThreePidsSettingsViewState> by
            ViewModelFactoryDelegate<ThreePidsSettingsViewModel, ThreePidsSettingsViewState>(ThreePidsSettingsViewModel::class.java)

    /**
     * Taken once from the session and used by every call below.
     */
    private val profileService = session.profileService()

    init {
        /**
         * Collected in viewModelScope, so updates stop when the view model is cleared.
         */
        profileService.getThreePidsLive(true).asFlow()
                .onEach { setState { copy(threePids = Success(it)) } }
                .launchIn(viewModelScope)
        /**
         * Read once here; after this, only request updates the pending list.
         */
        setState { copy(pendingThreePids = profileService.getPendingThreePids()) }
    }

    override fun handle(action: ThreePidsSettingsAction) {
        when (action) {
            is ThreePidsSettingsAction.ChangeUiState -> setState { copy(uiState = action.newUiState) }
            is ThreePidsSettingsAction.AddThreePid -> addThreePid(action.threePid)
            is ThreePidsSettingsAction.SubmitCode -> request(action.threePid) {
                // The code is submitted first. Finalizing runs only if that succeeds, because a
                // throw from submitSmsCode ends the block.
                profileService.submitSmsCode(action.threePid, action.code)
                profileService.finalizeAddingThreePid(action.threePid)
            }
            is ThreePidsSettingsAction.ContinueThreePid -> request(action.threePid) { profileService.finalizeAddingThreePid(action.threePid) }
            is ThreePidsSettingsAction.CancelThreePid -> request(action.threePid) { profileService.cancelAddingThreePid(action.threePid) }
            is ThreePidsSettingsAction.DeleteThreePid -> request(action.threePid) { profileService.deleteThreePid(action.threePid) }
        }
    }

    /**
     * Checks the address locally before any request. A bad format or a duplicate keeps the
     * matching form open with a message; a passing address closes the form and starts the request.
     */
    private fun addThreePid(threePid: ThreePid) {
        // A phone number must be a plus sign followed by 6 to 15 digits: "+4412345678" passes,
        // while "4412345678" and "+12345" do not. takeUnless yields the message only when the
        // check fails.
        val error = when (threePid) {
            is ThreePid.Email -> R.string.settings_three_pid_invalid_email.takeUnless { Patterns.EMAIL_ADDRESS.matcher(threePid.email).matches() }
            is ThreePid.Msisdn -> R.string.settings_three_pid_invalid_msisdn.takeUnless { threePid.msisdn.matches(Regex("\\+[0-9]{6,15}")) }
        }?.let(stringProvider::getString)
        // threePids() gives null until the list has loaded, so before then only pending addresses
        // count as duplicates.
        val alreadyThere = com.airbnb.mvrx.withState(this) { state -> threePid in state.threePids().orEmpty() || threePid in state.pendingThreePids }
        // The format message takes priority; the duplicate message is used only for a well-formed
        // address.
        val message = error ?: stringProvider.getString(R.string.settings_three_pid_already_added).takeIf { alreadyThere }
        if (message != null) {
            setState {
                copy(uiState = if (threePid is ThreePid.Email) ThreePidsSettingsUiState.AddingEmail(message)
                else ThreePidsSettingsUiState.AddingPhoneNumber(message))
            }
            return
        }
        // The form closes before the request starts. Any server failure is then reported through
        // request, not in the form.
        setState { copy(uiState = ThreePidsSettingsUiState.Idle) }
        request(threePid) { profileService.addThreePid(threePid) }
    }

    /** Runs [block] for [threePid], then reads the pending addresses again; a failure is shown at the address. */
    private fun request(threePid: ThreePid, block: suspend () -> Unit) {
        // Clears any earlier failure for this address before retrying.
        setState { copy(isLoading = true, pendingFailures = pendingFailures - threePid) }
        viewModelScope.launch {
            // Any throwable from block is kept as a value instead of ending the coroutine.
            val failure = runCatching { block() }.exceptionOrNull()
            // A failed refresh is ignored, and the state is still updated below.
            runCatching { profileService.refreshThreePids() }
            setState {
                copy(
                        isLoading = false,
                        pendingThreePids = profileService.getPendingThreePids(),
                        pendingFailures = failure?.let { pendingFailures + (threePid to (it.localizedMessage ?: it.toString())) } ?: pendingFailures
                )
            }
            // Posted after the state update, so the toast appears along with the failure shown at
            // the address.
            failure?.let { _viewEvents.post(ThreePidsSettingsViewEvents.Failure(it)) }
        }
    }
}
