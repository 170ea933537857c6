/*
 * Shows the invites list and passes taps and accept or decline choices to InvitesViewModel. Its
 * one-off events show a failure snackbar, open a room, or finish the host activity. Each state
 * change redraws the state view and the list through InvitesController.
 */
package im.vector.app.features.home.room.list.home.invites

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.StateListBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.EntryPoints
import im.vector.app.core.di.HomeEntryPoints
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.room.list.RoomListListener
import im.vector.app.features.notifications.NotificationDrawerManager
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/** The invites of the user, to join or to decline. */
class InvitesFragment : VectorBaseFragment<StateListBinding2>(), RoomListListener {

    @Inject lateinit var controller: InvitesController
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager

    private val viewModel: InvitesViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Members are injected on attach, before onViewCreated uses the controller.
        HomeFragmentInjectors.of(this).injectInvitesFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): StateListBinding2 {
        return StateListBinding2.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = controller.adapter
        // The fragment answers row clicks as the controller's listener.
        controller.listener = this
        // A failure without a localized message falls back to a generic error text.
        viewModel.observeViewEvents { event ->
            when (event) {
                is InvitesViewEvents.Failure -> Snackbar.make(views.root, event.throwable.localizedMessage ?: getString(R.string.home_error), Snackbar.LENGTH_LONG).show()
                is InvitesViewEvents.OpenRoom -> {
                    // Any membership notification for this room is cleared before it opens.
                    notificationDrawerManager.clearMemberShipNotificationForRoom(event.roomSummary.roomId)
                    // The navigator is fetched from the application's entry point rather than
                    // injected here.
                    EntryPoints.get(requireContext().applicationContext, HomeEntryPoints::class.java).navigator()
                            .openRoom(requireActivity(), event.roomSummary.roomId)
                    // When the event asks for it, the invites screen is finished once the room is
                    // opened.
                    if (event.shouldCloseInviteView) requireActivity().finish()
                }
                InvitesViewEvents.Close -> requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        // The adapter and listener are detached when the view goes, so the controller no longer
        // refers to the old list or to this fragment.
        views.listView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    /**
     * Each state pushes the loading, empty or content state to the state view and the whole state
     * to the controller.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        views.stateView.state = state.state
        controller.setData(state)
    }

    override fun onRoomClicked(room: RoomSummary) = viewModel.handle(InvitesAction.SelectRoom(room))

    /**
     * Long clicks are not handled and return false.
     */
    override fun onRoomLongClicked(room: RoomSummary) = false

    override fun onAcceptRoomInvitation(room: RoomSummary) = viewModel.handle(InvitesAction.AcceptInvitation(room))

    override fun onRejectRoomInvitation(room: RoomSummary) {
        // The membership notification is cleared before the decline is requested, whatever its
        // outcome.
        notificationDrawerManager.clearMemberShipNotificationForRoom(room.roomId)
        viewModel.handle(InvitesAction.RejectInvitation(room))
    }
}
