/*
 * Bottom sheet that lists the reactions to one message. newInstance packs the event id and room id
 * into the Mavericks arguments, and the view model is created from them. Each state change reaches
 * invalidate, which hands the whole state to the Epoxy controller. A row click comes back through
 * didSelectUser, which posts an open-profile action on the activity-scoped shared view model and
 * closes the sheet. The controller's adapter and listener are attached in onViewCreated and
 * detached in onDestroyView.
 */
package im.vector.app.features.home.room.detail.timeline.reactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.di.TimelineFragmentInjectors
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.room.detail.timeline.action.EventSharedAction
import im.vector.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel
import im.vector.app.features.home.room.detail.timeline.action.TimelineEventFragmentArgs
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import javax.inject.Inject

/** The sheet of the reactions to a message: who reacted with which emoji, and when; a click opens the user. */
class ViewReactionsBottomSheet : VectorBaseBottomSheetDialogFragment<RecyclerBinding>(), ViewReactionsEpoxyController.Listener {

    @Inject lateinit var epoxyController: ViewReactionsEpoxyController

    private val viewModel: ViewReactionsViewModel by fragmentViewModel()

    /**
     * This view model is taken from the activity, not this fragment, so whoever observes it there
     * still receives the action after this sheet is dismissed.
     */
    private val messageSharedActionViewModel: MessageSharedActionViewModel by lazy {
        ViewModelProvider(requireActivity())[MessageSharedActionViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that epoxyController is set before any later
        // lifecycle step reads it.
        TimelineFragmentInjectors.of(this).injectViewReactionsBottomSheet(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding =
            RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.listener = this
    }

    override fun onDestroyView() {
        // The controller is a field of the fragment and lives past the view. Clearing its adapter
        // from the RecyclerView and its listener lets the destroyed view and the callback be
        // released.
        views.recyclerView.adapter = null
        epoxyController.listener = null
        super.onDestroyView()
    }

    override fun didSelectUser(userId: String) {
        messageSharedActionViewModel.post(EventSharedAction.OpenUserProfile(userId))
        // The action is posted before dismiss, so it reaches the shared view model even though
        // this sheet goes away.
        dismiss()
    }

    /**
     * Every state change rebuilds from the full state; setData lets Epoxy diff the new rows
     * against the previous ones.
     */
    override fun invalidate() = withState(viewModel) {
        epoxyController.setData(it)
    }

    companion object {
        fun newInstance(roomId: String, informationData: MessageInformationData) = ViewReactionsBottomSheet().apply {
            // fragmentViewModel builds the view model's initial state from the parcelable stored
            // under Mavericks.KEY_ARG.
            arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, TimelineEventFragmentArgs(informationData.eventId, roomId)) }
        }
    }
}
