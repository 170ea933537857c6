/*
 * Bottom sheet that confirms a room upgrade and shows its progress. The action button sends
 * UpgradeRoom to the view model, and invalidate renders upgradingStatus. While Loading, it shows a
 * spinner and disables the button. On a successful result, it passes the new room id to
 * interactionListener and dismisses; otherwise it shows an error or unknown-room message. Before
 * any result, the subtitle shows customDescription or the default text. newInstance stores the
 * room id and optional target version in the Mavericks arguments that seed the view model.
 */
package im.vector.app.features.home.room.detail.upgrade

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.LoadingStateBinding2
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.core.di.TimelineFragmentInjectors
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import javax.inject.Inject

/**
 * The sheet that moves a room to a new one (its members invited); once moved, the room screen
 * opens the new room through [interactionListener].
 */
class MigrateRoomBottomSheet : VectorBaseBottomSheetDialogFragment<LoadingStateBinding2>() {

    @Inject lateinit var errorFormatter: ErrorFormatter

    private val viewModel: MigrateRoomViewModel by fragmentViewModel()

    interface InteractionListener {
        fun onSuccess(roomId: String)
    }

    /**
     * This is set by the caller. If it is null on success, the sheet still dismisses, but the new
     * room is not opened.
     */
    var interactionListener: InteractionListener? = null

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that errorFormatter is set before invalidate
        // can use it.
        TimelineFragmentInjectors.of(this).injectMigrateRoomBottomSheet(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingStateBinding2 =
            LoadingStateBinding2.bind(inflater.inflate(R.layout.loading_state2, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.titleText.setText(R.string.upgrade_room_title)
        views.actionButton.setText(R.string.upgrade_room_action)
        views.actionButton.setOnClickListener { viewModel.handle(MigrateRoomAction.UpgradeRoom) }
        views.iconImage.setImageResource(R.drawable.ic_timeline_shield)
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.progressBar.isVisible = state.upgradingStatus is Loading
        // The button is disabled only while Loading. After a Failure or UnknownRoom result the
        // status is Success, so the button is enabled again and the user can retry.
        views.actionButton.isEnabled = state.upgradingStatus !is Loading
        // The else branch covers Uninitialized, Loading and Fail, and shows the description text
        // in all of them.
        when (val status = state.upgradingStatus) {
            is Success -> when (val result = status()) {
                is UpgradeRoomViewModelTask.Result.Success -> {
                    // The listener is called before dismiss, while the sheet is still attached.
                    interactionListener?.onSuccess(result.replacementRoomId)
                    dismiss()
                }
                is UpgradeRoomViewModelTask.Result.Failure -> views.subtitleText.text = errorFormatter.toHumanReadable(result.throwable)
                UpgradeRoomViewModelTask.Result.UnknownRoom -> views.subtitleText.setText(R.string.upgrade_room_unknown_room)
            }
            else -> views.subtitleText.text = state.customDescription ?: getString(R.string.upgrade_room_description)
        }
    }

    companion object {
        fun newInstance(roomId: String, newVersion: String? = null) = MigrateRoomBottomSheet().apply {
            // newVersion may be null and is passed unchanged into UpgradeRoomViewModelTask.Params.
            arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, MigrateRoomArgs(roomId, newVersion)) }
        }
    }
}
