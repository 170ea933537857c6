/*
 * Turns a ContactsBookViewState into list rows. It shows a header while the contacts load, when
 * reading them fails, or when no contact matches. Otherwise each shown contact gets its row,
 * followed by one detail row per email and per phone number. The fragment passes each new state to
 * setData, which keeps it and asks for a rebuild, and buildModels reads only that kept state.
 * Tapping a detail row calls onMatrixIdClick when a user was found for that address, and
 * onThreePidClick with the raw address otherwise.
 */
package im.vector.app.features.contactsbook

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.userdirectory.UserListHeaderItem_
import org.gallarel.android.sdk.api.session.profile.ThreePid
import resources.StringProvider
import javax.inject.Inject

/** The contacts of the phone, each followed by its email addresses and numbers. */
class ContactsBookController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val errorFormatter: ErrorFormatter,
) : EpoxyController() {

    /**
     * Null until the first setData, so buildModels draws nothing before then.
     */
    private var state: ContactsBookViewState? = null

    /**
     * Set by the fragment while its view exists and cleared when the view goes away; a tap while
     * it is null does nothing.
     */
    var callback: Callback? = null

    fun setData(state: ContactsBookViewState) {
        this.state = state
        requestModelBuild()
    }

    override fun buildModels() {
        val currentState = state ?: return
        // Captured so the click lambdas read the callback at tap time rather than at build time.
        val host = this
        when (val mappedContacts = currentState.mappedContacts) {
            is Loading -> header("loading", stringProvider.getString(R.string.contacts_book_loading))
            is Fail -> header("error", errorFormatter.toHumanReadable(mappedContacts.error))
            is Success -> {
                // A loaded list that is empty after filtering shows the empty header, for example
                // when no name contains the search term; the loop below then adds nothing.
                if (currentState.filteredMappedContacts.isEmpty()) {
                    header("empty", stringProvider.getString(R.string.contacts_book_empty))
                }
                currentState.filteredMappedContacts.forEach { contact ->
                    ContactItem_()
                            .id(contact.id)
                            .avatarRenderer(avatarRenderer)
                            .mappedContact(contact)
                            .addTo(this)
                    contact.emails.forEach { email ->
                        ContactDetailItem_()
                                .id("${contact.id}-e-${email.email}")
                                .threePid(email.email)
                                .matrixId(email.matrixId)
                                .clickListener {
                                    val matrixId = email.matrixId
                                    if (matrixId != null) host.callback?.onMatrixIdClick(matrixId) else host.callback?.onThreePidClick(ThreePid.Email(email.email))
                                }
                                .addTo(this)
                    }
                    contact.msisdns.forEach { msisdn ->
                        ContactDetailItem_()
                                .id("${contact.id}-m-${msisdn.phoneNumber}")
                                .threePid(msisdn.phoneNumber)
                                .matrixId(msisdn.matrixId)
                                .clickListener {
                                    val matrixId = msisdn.matrixId
                                    if (matrixId != null) host.callback?.onMatrixIdClick(matrixId) else host.callback?.onThreePidClick(ThreePid.Msisdn(msisdn.phoneNumber))
                                }
                                .addTo(this)
                    }
                }
            }
            else -> Unit
        }
    }

    private fun header(id: String, text: String) {
        UserListHeaderItem_().id(id).header(text).addTo(this)
    }

    interface Callback {
        fun onMatrixIdClick(matrixId: String)
        fun onThreePidClick(threePid: ThreePid)
    }
}
