/*
 * Bottom sheet that lists the versions of one event. It injects its Epoxy controller on attach and
 * attaches the controller's adapter to the recycler when the view is created. On every invalidate
 * it passes the view model's state to the controller. The room and event ids arrive as Mavericks
 * arguments, which ViewEditHistoryViewState reads through its args constructor.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.di.TimelineFragmentInjectors
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.room.detail.timeline.action.TimelineEventFragmentArgs
import javax.inject.Inject

/** The sheet of the versions of an edited message, newest first. */
class ViewEditHistoryBottomSheet : VectorBaseBottomSheetDialogFragment<RecyclerBinding>() {

    @Inject lateinit var epoxyController: ViewEditHistoryEpoxyController

    private val viewModel: ViewEditHistoryViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the lateinit controller is set before the view is
        // created.
        TimelineFragmentInjectors.of(this).injectViewEditHistoryBottomSheet(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding =
            RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
    }

    override fun onDestroyView() {
        // Detaching stops the destroyed recycler from keeping the controller's adapter.
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on each state change, and setData rebuilds the rows.
     */
    override fun invalidate() = withState(viewModel) {
        epoxyController.setData(it)
    }

    companion object {
        fun newInstance(roomId: String, eventId: String) = ViewEditHistoryBottomSheet().apply {
            // ViewEditHistoryViewState's TimelineEventFragmentArgs constructor reads these args.
            arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, TimelineEventFragmentArgs(eventId, roomId)) }
        }
    }
}
