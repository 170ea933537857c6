/*
 * Shows a sheet that offers to join the room that replaced this one. A button press sends the join
 * request to the room screen's view model, and the sheet follows the join's progress in that view
 * model's state. Because the view model comes from parentFragmentViewModel, the sheet must be
 * shown from TimelineFragment's child fragment manager. invalidate reads joinUpgradedRoomAsync:
 * while it is Loading it shows the spinner and disables the button, on Fail it puts a readable
 * error in the subtitle, and on Success it closes the sheet.
 */
package im.vector.app.features.home.room.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.LoadingStateBinding2
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.core.di.TimelineFragmentInjectors
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import javax.inject.Inject

/** The sheet that joins the room that replaced this one; the room screen then opens it. */
class JoinReplacementRoomBottomSheet : VectorBaseBottomSheetDialogFragment<LoadingStateBinding2>() {

    @Inject lateinit var errorFormatter: ErrorFormatter

    private val viewModel: TimelineViewModel by parentFragmentViewModel()

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach, so errorFormatter is set by the time
        // invalidate first runs.
        TimelineFragmentInjectors.of(this).injectJoinReplacementRoomBottomSheet(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingStateBinding2 =
            LoadingStateBinding2.bind(inflater.inflate(R.layout.loading_state2, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.titleText.setText(R.string.room_tombstone_versioned_description)
        views.actionButton.setText(R.string.join_replacement_room_action)
        views.iconImage.isVisible = false
        // The sheet starts the join but does not join itself; it only watches
        // joinUpgradedRoomAsync for the outcome.
        views.actionButton.setOnClickListener { viewModel.handle(RoomDetailAction.JoinAndOpenReplacementRoom) }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val join = state.joinUpgradedRoomAsync
        views.progressBar.isVisible = join is Loading
        // Disabling the button while Loading keeps a second tap from sending another join request.
        views.actionButton.isEnabled = join !is Loading
        views.subtitleText.text = when (join) {
            is Fail -> errorFormatter.toHumanReadable(join.error)
            else -> getString(R.string.join_replacement_room_description)
        }
        // On Success the sheet only dismisses itself; opening the new room is not done here.
        if (join is Success) dismiss()
    }
}
