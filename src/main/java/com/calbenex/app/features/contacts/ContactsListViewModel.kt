/*
 * ContactsListViewModel watches the summaries of joined rooms and turns every direct room that has
 * a direct user into a Contact. It keeps one contact per user, sorted by name, in state, which the
 * fragment renders. The title and icon come from ContactsListArgs through the state's secondary
 * constructor.
 */
package com.calbenex.app.features.contacts

import androidx.lifecycle.asFlow
import app.contacts.ContactsListArgs
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.util.MatrixItem
import platform.EmptyAction
import platform.VectorViewModel

/** A person the user has a direct chat with, and that chat. */
data class Contact(val matrixItem: MatrixItem, val roomId: String)

/**
 * isLoading is true until the first list of rooms has arrived.
 */
data class ContactsListViewState(
        val title: String = "",
        val iconRes: Int = 0,
        val contacts: List<Contact> = emptyList(),
        val isLoading: Boolean = true,
) : MavericksState {
    /**
     * Mavericks can build the first state from the fragment's arguments through this constructor,
     * which leaves the contacts empty.
     */
    constructor(args: ContactsListArgs) : this(title = args.title, iconRes = args.iconRes)
}

/** The contacts of the user: the people of their direct chats, by name. */
class ContactsListViewModel(
        initialState: ContactsListViewState,
        private val session: Session,
) : VectorViewModel<ContactsListViewState, EmptyAction, Unit>(initialState) {

    companion object : MavericksViewModelFactory<ContactsListViewModel, ContactsListViewState> by ViewModelFactoryDelegate(ContactsListViewModel::class.java)

    init {
        /**
         * Only rooms the user has joined are watched.
         */
        val queryParams = roomSummaryQueryParams { memberships = listOf(Membership.JOIN) }
        /**
         * Every emission recomputes the whole list. directUserId!! holds because the filter keeps
         * only rooms with a direct user. distinctBy keeps the first room per user, so two direct
         * chats with the same person give one contact. Lowercasing makes the sort ignore case, so
         * "bob" comes after "Alice".
         */
        session.roomService().getRoomSummariesLive(queryParams).asFlow()
                .onEach { rooms ->
                    val contacts = rooms
                            .filter { it.isDirect && it.directUserId != null }
                            .map { Contact(MatrixItem.Entry(it.directUserId!!, it.displayName, it.avatarUrl), it.roomId) }
                            .distinctBy { it.matrixItem.id }
                            .sortedBy { it.matrixItem.getBestName().lowercase() }
                    // The first emission ends loading, even when it holds no contacts.
                    setState { copy(contacts = contacts, isLoading = false) }
                }
                .launchIn(viewModelScope)
    }

    /**
     * The view model takes no actions.
     */
    override fun handle(action: EmptyAction) = Unit
}
