/*
 * Shows the phone's contacts from ContactsBookViewModel in a list drawn by ContactsBookController,
 * with a search field, a bound-only checkbox and a consent button. Each control sends an action to
 * the view model. Every state change runs invalidate, which shows or hides the checkbox and button
 * and hands the state to the controller. A tapped address becomes a PendingSelection and is posted
 * on the activity-scoped UserListSharedActionViewModel, as is the back arrow, for the hosting
 * activity to act on.
 */
package im.vector.app.features.contactsbook

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorFormBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.userdirectory.PendingSelection
import im.vector.app.features.userdirectory.UserListSharedAction
import im.vector.app.features.userdirectory.UserListSharedActionViewModel
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.api.session.user.model.User
import javax.inject.Inject

/** The contacts of the phone, to pick one of their addresses for a chat or an invite. */
class ContactsBookFragment : VectorBaseFragment<CoordinatorFormBinding>(), ContactsBookController.Callback {

    @Inject lateinit var contactsBookController: ContactsBookController

    private val contactsBookViewModel: ContactsBookViewModel by fragmentViewModel()

    /**
     * A getter, so each use looks up the instance kept by the activity; the activity reads the
     * same instance.
     */
    private val sharedActionViewModel: UserListSharedActionViewModel
        get() = ViewModelProvider(requireActivity())[UserListSharedActionViewModel::class.java]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected in onAttach so the controller is set before onViewCreated uses it.
        HomeFragmentInjectors.of(this).injectContactsBookFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): CoordinatorFormBinding {
        return CoordinatorFormBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.toolbar.setTitle(R.string.contacts_book_title)
        views.toolbar.setNavigationOnClickListener { sharedActionViewModel.post(UserListSharedAction.GoBack) }
        views.inputLayout.setHint(R.string.contacts_book_search)
        // Each edit sends the whole text, so clearing the field sends an empty term, which shows
        // all contacts again.
        views.inputField.doAfterTextChanged { contactsBookViewModel.handle(ContactsBookAction.FilterWith(it?.toString().orEmpty())) }
        views.checkBox.setText(R.string.contacts_book_only_bound)
        views.checkBox.setOnCheckedChangeListener { _, isChecked -> contactsBookViewModel.handle(ContactsBookAction.OnlyBoundContacts(isChecked)) }
        views.actionButton.setText(R.string.contacts_book_consent)
        views.actionButton.setOnClickListener { contactsBookViewModel.handle(ContactsBookAction.UserConsentGranted) }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = contactsBookController.adapter
        contactsBookController.callback = this
    }

    override fun onDestroyView() {
        // Detaching the adapter and the callback keeps the controller from holding the destroyed
        // views and this fragment's view callbacks.
        views.recyclerView.adapter = null
        contactsBookController.callback = null
        super.onDestroyView()
    }

    override fun invalidate(): Unit = withState(contactsBookViewModel) { state ->
        views.checkBox.isVisible = state.isBoundRetrieved
        // Shown only while an identity server is set and consent has not been given; it hides as
        // soon as the state records consent.
        views.actionButton.isVisible = !state.userConsent && state.identityServerUrl != null
        contactsBookController.setData(state)
    }

    override fun onMatrixIdClick(matrixId: String) {
        pick(PendingSelection.UserPendingSelection(User(matrixId)))
    }

    override fun onThreePidClick(threePid: ThreePid) {
        pick(PendingSelection.ThreePidPendingSelection(threePid))
    }

    private fun pick(selection: PendingSelection) {
        // Sent as a one-item set, the same action the user list sends for its picks, so the
        // activity starts the chat the same way.
        sharedActionViewModel.post(UserListSharedAction.OnMenuItemSubmitClick(setOf(selection)))
    }
}
