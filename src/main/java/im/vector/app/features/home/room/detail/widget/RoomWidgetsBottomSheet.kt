/*
 * Bottom sheet that lists the widgets active in the current room. It takes them from the parent
 * fragment's TimelineViewModel state and renders them through the injected RoomWidgetsController.
 * Each state change reaches invalidate, which hands the widget list to the controller. A tap comes
 * back through didSelectWidget, which opens the widget for the state's room and then closes the
 * sheet. The controller's adapter and listener are attached with the view and detached when the
 * view is destroyed.
 */
package im.vector.app.features.home.room.detail.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.di.TimelineFragmentInjectors
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.room.detail.TimelineViewModel
import im.vector.app.features.navigation.Navigator
import resources.ColorProvider
import widgets.RoomWidget
import javax.inject.Inject

/** The sheet of the room's widgets (from its widget state events); a click opens the widget's screen. */
class RoomWidgetsBottomSheet : VectorBaseBottomSheetDialogFragment<RecyclerBinding>(), RoomWidgetsController.Listener {

    @Inject lateinit var epoxyController: RoomWidgetsController
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var navigator: Navigator

    /**
     * Resolved from the parent fragment, so the sheet needs a parent fragment that holds a
     * TimelineViewModel and shares its state.
     */
    private val timelineViewModel: TimelineViewModel by parentFragmentViewModel()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // step reads them.
        TimelineFragmentInjectors.of(this).injectRoomWidgetsBottomSheet(this)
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
        // Detaching the adapter and listener stops the injected controller from holding on to a
        // destroyed view and this fragment.
        views.recyclerView.adapter = null
        epoxyController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(timelineViewModel) { state ->
        epoxyController.setData(state.activeRoomWidgets)
    }

    override fun didSelectWidget(widget: RoomWidget) {
        // The room id comes from the current timeline state at the moment of the tap.
        withState(timelineViewModel) { navigator.openRoomWidget(requireContext(), it.roomId, widget) }
        dismiss()
    }

    companion object {
        fun newInstance() = RoomWidgetsBottomSheet()
    }
}
