/*
 * Renders the state of RoomPreviewViewModel, which is shared with the activity, on every change,
 * and sends the button's click to it as Join. The button shows loading while joining; the progress
 * bar shows only while peeking. Once the state reads JOINED, whether after a join or because the
 * user was already a member when the view model started, it opens the room and finishes the
 * activity.
 */
package im.vector.app.features.roomdirectory.roompreview

import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.ButtonScreenBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomdirectory.JoinState
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/** Shows a room the user is not in (its avatar, name, alias, topic and member count) with a button to join it; once joined, opens it. */
class RoomPreviewNoPreviewFragment : VectorBaseFragment<ButtonScreenBinding>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomPreviewNoPreviewFragment_GeneratedInjector).injectRoomPreviewNoPreviewFragment(this)
    }

    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val roomPreviewViewModel: RoomPreviewViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ButtonScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        // Repeated clicks need no guard here: join returns early while joining or once joined.
        views.buttonState.commonClicked = { roomPreviewViewModel.handle(RoomPreviewAction.Join) }
    }

    override fun invalidate() = withState(roomPreviewViewModel) { state ->
        val matrixItem = MatrixItem.RoomItem(state.roomId, state.roomName ?: state.roomAlias, state.avatarUrl)
        avatarRenderer.render(matrixItem, views.iconImage)
        views.titleText.text = matrixItem.getBestName()
        views.toolbar.title = matrixItem.getBestName()
        views.subtitleText.text = state.roomAlias
        views.subtitleText.isVisible = !state.roomAlias.isNullOrEmpty()
        views.descriptionText.text = state.roomTopic
        views.descriptionText.isVisible = !state.roomTopic.isNullOrEmpty()
        // The count is both the plural selector and the format argument, so 3 picks the plural
        // form and fills in 3; null leaves the line hidden.
        views.firstText.text = state.numJoinMembers?.let { resources.getQuantityString(R.plurals.room_preview_members, it, it) }
        views.firstText.isVisible = state.numJoinMembers != null
        // Only a failed join sets lastError, and the next join attempt clears it.
        views.secondText.text = state.lastError?.let { (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it) }
        views.secondText.isVisible = state.lastError != null
        views.progressBar.isVisible = state.peekingState is Loading
        views.buttonState.render(
                when (state.roomJoinState) {
                    JoinState.JOINING -> ButtonStateView.State.Loading
                    else -> ButtonStateView.State.Normal
                }
        )
        // Finishing the activity keeps back from returning to the preview of a room already
        // joined.
        if (state.roomJoinState == JoinState.JOINED) {
            (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireContext(), state.roomId)
            requireActivity().finish()
        }
    }
}
