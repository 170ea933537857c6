/*
 * Sets up the toolbar, the room list and the send button, and hands the shared intent to the
 * activity-scoped view model once. It closes the activity when a share is done. The screen follows
 * the view model state: the send button shows only in multi-selection mode, and the controller
 * redraws the list. A single click shares and opens the room; a long click toggles a selection,
 * and the send button then shares to every selected room.
 */
package im.vector.app.features.share

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ToolbarListBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.di.MediaFragmentInjectors
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.attachments.ShareIntentHandler
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/** Picks the rooms what another app shares goes to: a click shares to one room and opens it, a long click selects several. */
class IncomingShareFragment : VectorBaseFragment<ToolbarListBinding>(), IncomingShareController.Callback {

    @Inject lateinit var incomingShareController: IncomingShareController
    @Inject lateinit var shareIntentHandler: ShareIntentHandler

    private val viewModel: IncomingShareViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ToolbarListBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        // The controller and the intent handler are used in onViewCreated, so they are injected
        // here, before the view exists.
        MediaFragmentInjectors.of(this).injectIncomingShareFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack(useCross = true)
        views.titleText.setText(R.string.share_by_text)
        views.actionButton.setText(R.string.action_send)
        views.actionButton.setOnClickListener { viewModel.handle(IncomingShareAction.ShareToSelectedRooms) }
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = incomingShareController.adapter
        incomingShareController.callback = this
        // Only on first creation: the activity-scoped view model keeps the shared data when the
        // activity is recreated, so the intent is not read again.
        if (savedInstanceState == null) {
            // Files and text are both passed on as shared data. The text branch reports itself
            // handled, and a false overall result means the intent could not be used.
            val handled = shareIntentHandler.handleIncomingShareIntent(requireActivity().intent,
                    onFile = { viewModel.handle(IncomingShareAction.UpdateSharedData(SharedData.Attachments(it))) },
                    onPlainText = { viewModel.handle(IncomingShareAction.UpdateSharedData(SharedData.Text(it))); true })
            if (!handled) cannotManageShare()
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                is IncomingShareViewEvents.ShareToRoom -> {
                    (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireActivity(), event.roomId)
                    // The share activity closes after opening the room, so going back does not
                    // return to the room picker.
                    requireActivity().finish()
                }
                IncomingShareViewEvents.MultipleRoomsShareDone -> requireActivity().finish()
            }
        }
    }

    private fun cannotManageShare() {
        Toast.makeText(requireContext(), R.string.error_handling_incoming_share, Toast.LENGTH_LONG).show()
        requireActivity().finish()
    }

    override fun onDestroyView() {
        // Drops the adapter and the controller's callback so neither holds on to the destroyed
        // view.
        views.listView.adapter = null
        incomingShareController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.actionButton.isVisible = state.isInMultiSelectionMode
        incomingShareController.setData(state)
    }

    override fun onRoomClicked(roomSummary: RoomSummary) = viewModel.handle(IncomingShareAction.SelectRoom(roomSummary, false))

    override fun onRoomLongClicked(roomSummary: RoomSummary): Boolean {
        viewModel.handle(IncomingShareAction.SelectRoom(roomSummary, true))
        // Returning true consumes the long press so it does not also count as a click.
        return true
    }
}
