/*
 * ContactsListFragment builds the list and its controller in onViewCreated, drops them in
 * onDestroyView, and on every state change pushes the view model's contacts and its title and icon
 * into the views. Tapping a contact opens its direct room through the navigator, and the action
 * button opens the user search in add-friends mode.
 */
package com.calbenex.app.features.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ToolbarListBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import com.calbenex.app.features.userdirectory.UserSearchAddActivity
import com.calbenex.app.features.userdirectory.addfriends.UserSearchEnum
import dagger.hilt.EntryPoints
import im.vector.app.core.di.HomeEntryPoints
import im.vector.app.core.platform.VectorBaseFragment

/** The contacts page of the home: the people of the user's direct chats; one opens its chat, the button finds new people. */
class ContactsListFragment : VectorBaseFragment<ToolbarListBinding>() {

    private val viewModel: ContactsListViewModel by fragmentViewModel()

    /**
     * The entry points are looked up lazily because requireContext works only after the fragment
     * is attached. They are first used in onViewCreated.
     */
    private val entryPoints by lazy { EntryPoints.get(requireContext().applicationContext, HomeEntryPoints::class.java) }

    /**
     * The controller is held only while the view exists, so state changes outside that window
     * leave the list untouched.
     */
    private var controller: ContactsListController? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ToolbarListBinding {
        return ToolbarListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar is hidden, while the title row below still shows the state's title and icon.
        views.appBar.isVisible = false
        val contactsController = ContactsListController(entryPoints.avatarRenderer()) { contact ->
            entryPoints.navigator().openRoom(requireActivity(), contact.roomId)
        }
        controller = contactsController
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = contactsController.adapter
        views.actionButton.setText(R.string.contacts_add_friends)
        views.actionButton.setOnClickListener {
            startActivity(UserSearchAddActivity.getIntent(requireContext(), UserSearchEnum.ADD_FRIENDS))
        }
    }

    override fun onDestroyView() {
        // The adapter is detached before the view is destroyed, so the RecyclerView stops
        // referring to the controller's adapter.
        views.listView.adapter = null
        controller = null
        super.onDestroyView()
    }

    override fun invalidate(): Unit = withState(viewModel) { state ->
        views.titleText.text = state.title
        // An iconRes of 0 puts no drawable at the start of the title.
        views.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(state.iconRes, 0, 0, 0)
        // setData makes the controller rebuild its models from the new contact list.
        controller?.setData(state.contacts)
    }
}
