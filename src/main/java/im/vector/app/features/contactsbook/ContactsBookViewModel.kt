/*
 * Reads the phone's contacts off the main thread. If the user has consented and an identity server
 * is set, it then asks that server which users own the contacts' emails and numbers, and writes
 * the ids it finds into the contacts. allContacts keeps the full list. Every search, checkbox
 * change or lookup result rebuilds filteredMappedContacts from it, using the current search term
 * and checkbox. Granting consent later starts the lookup on its own.
 */
package im.vector.app.features.contactsbook

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import contacts.ContactsDataSource
import contacts.MappedContact
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.profile.ThreePid
import platform.SpaceIntent
import platform.VectorViewModel
import resources.StringProvider

/**
 * Starts in Loading, so the list shows its loading header until the first read ends.
 */
data class ContactsBookViewState(
        /** All the contacts of the phone, once read. */
        val mappedContacts: Async<List<MappedContact>> = Loading(),
        /** The contacts shown: those whose name matches the search, and only the bound ones when asked. */
        val filteredMappedContacts: List<MappedContact> = emptyList(),
        val searchTerm: String = "",
        val onlyBoundContacts: Boolean = false,
        /** Whether the identity server was asked which users the addresses belong to. */
        val isBoundRetrieved: Boolean = false,
        val identityServerUrl: String? = null,
        val userConsent: Boolean = false,
) : MavericksState

sealed class ContactsBookAction : SpaceIntent {
    data class FilterWith(val filter: String) : ContactsBookAction()
    data class OnlyBoundContacts(val onlyBoundContacts: Boolean) : ContactsBookAction()
    object UserConsentGranted : ContactsBookAction()
}

/**
 * The contacts of the phone, and, when the user agreed to send them to the identity server, the
 * users their email addresses and numbers belong to.
 */
class ContactsBookViewModel(
        initialState: ContactsBookViewState,
        private val contactsDataSource: ContactsDataSource,
        private val stringProvider: StringProvider,
        private val session: Session,
) : VectorViewModel<ContactsBookViewState, ContactsBookAction, Unit>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<ContactsBookViewModel, ContactsBookViewState> {
        override fun create(initialState: ContactsBookViewState): ContactsBookViewModel
    }

    companion object : MavericksViewModelFactory<ContactsBookViewModel, ContactsBookViewState> by ViewModelFactoryDelegate(ContactsBookViewModel::class.java)

    /**
     * The source of every filter pass; the filtered list in the state is always rebuilt from this.
     */
    private var allContacts: List<MappedContact> = emptyList()

    init {
        /**
         * These two values only drive the consent button; performLookup reads them again from the
         * service itself.
         */
        setState {
            copy(
                    identityServerUrl = session.identityService().getCurrentIdentityServerUrl(),
                    userConsent = session.identityService().getUserConsent()
            )
        }
        loadContacts()
    }

    private fun loadContacts() {
        viewModelScope.launch {
            try {
                allContacts = withContext(Dispatchers.IO) { contactsDataSource.getContacts(withEmails = true, withMsisdn = true) }
                setState { copy(mappedContacts = Success(allContacts)) }
                updateFilteredContacts()
                // The lookup runs after the list is shown, so contacts appear first without users
                // and gain them when the server answers.
                performLookup()
            } catch (failure: Throwable) {
                // Only a failure to read the contacts fails the screen; errors from the lookup
                // call are caught inside performLookup.
                setState { copy(mappedContacts = Fail(failure)) }
            }
        }
    }

    /** Asks the identity server, with the user's consent, which users the addresses of the contacts belong to. */
    private suspend fun performLookup() {
        // Reads the service, not the state, so consent just set by UserConsentGranted is seen
        // here.
        if (!session.identityService().getUserConsent() || session.identityService().getCurrentIdentityServerUrl() == null) return
        val threePids = allContacts.flatMap { contact ->
            contact.emails.map { ThreePid.Email(it.email) } + contact.msisdns.map { ThreePid.Msisdn(it.phoneNumber) }
        }
        // With no email or number there is nothing to ask, and isBoundRetrieved stays as it was.
        if (threePids.isEmpty()) return
        try {
            // Keyed by the address text, so an address that appears under two contacts gets the
            // same user in both.
            val found = session.identityService().lookUp(threePids).associate { it.threePid.value to it.matrixId }
            // Each address gets the id that was found, or null, so a repeat lookup also clears ids
            // the server no longer returns.
            allContacts = allContacts.map { contact ->
                contact.copy(
                        emails = contact.emails.map { it.copy(matrixId = found[it.email]) },
                        msisdns = contact.msisdns.map { it.copy(matrixId = found[it.phoneNumber]) }
                )
            }
            setState { copy(mappedContacts = Success(allContacts), isBoundRetrieved = true) }
            updateFilteredContacts()
        } catch (failure: Throwable) {
            // The contacts stay shown without their users.
            setState { copy(isBoundRetrieved = false) }
        }
    }

    /**
     * Keeps contacts whose name contains the term, ignoring case; a blank term keeps every name.
     * With bound-only on, it drops addresses without a user, then drops contacts left with no
     * address. For example, the term "an" keeps Anna and Dan, and bound-only then removes Dan if
     * his one email has no user.
     */
    private fun updateFilteredContacts() = withState { state ->
        val filtered = allContacts
                .filter { state.searchTerm.isBlank() || it.displayName.contains(state.searchTerm, ignoreCase = true) }
                .map { contact ->
                    if (state.onlyBoundContacts) {
                        contact.copy(emails = contact.emails.filter { it.matrixId != null }, msisdns = contact.msisdns.filter { it.matrixId != null })
                    } else contact
                }
                .filter { it.emails.isNotEmpty() || it.msisdns.isNotEmpty() }
        setState { copy(filteredMappedContacts = filtered) }
    }

    override fun handle(action: ContactsBookAction) {
        when (action) {
            is ContactsBookAction.FilterWith -> {
                setState { copy(searchTerm = action.filter) }
                // withState runs after the setState queued above, so the filter sees the new term.
                updateFilteredContacts()
            }
            is ContactsBookAction.OnlyBoundContacts -> {
                setState { copy(onlyBoundContacts = action.onlyBoundContacts) }
                updateFilteredContacts()
            }
            ContactsBookAction.UserConsentGranted -> {
                session.identityService().setUserConsent(true)
                setState { copy(userConsent = true) }
                // If contacts are still being read, allContacts is empty and this returns at once;
                // the lookup after the read then sees the new consent.
                viewModelScope.launch { performLookup() }
            }
        }
    }
}
