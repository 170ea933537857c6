/*
 * Shows the actions sheet for one timeline event and passes on what the user picks. The Mavericks
 * view model builds MessageActionState from the fragment arguments. invalidate hands each new
 * state to the injected Epoxy controller, and the controller calls back into this sheet on a
 * click. A pick is posted to an activity-scoped shared view model, and then the sheet dismisses
 * itself, so the room screen in the same activity receives it.
 */
package im.vector.app.features.home.room.detail.timeline.action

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
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import javax.inject.Inject

/**
 * The actions sheet of a message, opened by a long click on it: the message, the quick reactions
 * and the actions the user may take; a pick is handed to the room screen, and the sheet closes.
 */
class MessageActionsBottomSheet : VectorBaseBottomSheetDialogFragment<RecyclerBinding>(),
        MessageActionsEpoxyController.MessageActionsEpoxyControllerListener {

    @Inject lateinit var messageActionsEpoxyController: MessageActionsEpoxyController

    private val viewModel: MessageActionsViewModel by fragmentViewModel()

    /**
     * Scoped to the activity rather than this fragment, so the room screen gets the same instance
     * and it outlives the dismissed sheet.
     */
    private val messageSharedActionViewModel: MessageSharedActionViewModel by lazy {
        ViewModelProvider(requireActivity())[MessageSharedActionViewModel::class.java]
    }

    override val showExpanded = true

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit controller is set before the rest
        // of attach and view creation use it.
        TimelineFragmentInjectors.of(this).injectMessageActionsBottomSheet(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding =
            RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = messageActionsEpoxyController.adapter
        messageActionsEpoxyController.listener = this
    }

    override fun onDestroyView() {
        // Clearing both drops the recycler's hold on the controller's adapter and the controller's
        // hold on this sheet. A click that still arrives finds a null listener and does nothing.
        views.recyclerView.adapter = null
        messageActionsEpoxyController.listener = null
        super.onDestroyView()
    }

    override fun didSelectMenuAction(eventAction: EventSharedAction) {
        // The action is posted before the sheet dismisses, so it is handed over while the sheet
        // still exists.
        messageSharedActionViewModel.post(eventAction)
        dismiss()
    }

    /**
     * Mavericks calls this on each state change. setData makes the controller rebuild all rows
     * from that state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        messageActionsEpoxyController.setData(state)
    }

    companion object {
        fun newInstance(roomId: String, informationData: MessageInformationData): MessageActionsBottomSheet =
                newInstance(TimelineEventFragmentArgs(informationData.eventId, roomId))

        /** The sheet with only the reactions, to add one to the message. */
        fun newInstanceForReactions(roomId: String, eventId: String): MessageActionsBottomSheet =
                newInstance(TimelineEventFragmentArgs(eventId, roomId, forReactionsOnly = true))

        /**
         * Mavericks reads the args stored under KEY_ARG to build the view model's initial state.
         */
        private fun newInstance(args: TimelineEventFragmentArgs) = MessageActionsBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) }
        }
    }
}
