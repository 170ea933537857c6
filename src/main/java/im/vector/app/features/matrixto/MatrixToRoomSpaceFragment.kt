/*
 * Page of the matrix.to sheet for a room or space link, drawn entirely from the parent sheet's
 * view model. invalidate renders the room result in one of three ways. A full result gets a card
 * from SpaceCardRenderer with a Join or Open button. A not-found result shows the raw id and a
 * message. Without a loaded result, the button is hidden. The button sends JoinOrOpenRoom, and the
 * view model decides whether to join or only open.
 */
package im.vector.app.features.matrixto

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.ItemActionsBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.Membership
import javax.inject.Inject

/** The room or space a matrix.to link names, on its card, with a button that joins it (or opens it when the user is in it). */
class MatrixToRoomSpaceFragment : VectorBaseFragment<ItemActionsBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var spaceCardRenderer: SpaceCardRenderer

    /**
     * Shares the sheet's view model, so this page reads the same room result and request state
     * that the sheet reacts to.
     */
    private val sharedViewModel: MatrixToBottomSheetViewModel by parentFragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as MatrixToRoomSpaceFragment_GeneratedInjector).injectMatrixToRoomSpaceFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ItemActionsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.secondButton.isVisible = false
        views.subtitleView.isVisible = false
        // debouncedClicks drops rapid repeat taps, and the view model also ignores a press while a
        // request runs.
        views.firstButton.debouncedClicks { sharedViewModel.handle(MatrixToAction.JoinOrOpenRoom) }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        when (val info = state.roomPeekResult.invoke()) {
            is RoomInfoResult.FullInfo -> {
                spaceCardRenderer.render(info.roomItem, info.topic, info.memberCount, views.iconView, views.titleView, views.detailView, views.footerView)
                views.firstButton.isVisible = true
                // The label follows the same test as joinOrOpen: JOIN means opening only, and any
                // other membership means joining first.
                views.firstButton.setText(if (info.membership == Membership.JOIN) R.string.matrix_to_open else R.string.matrix_to_join)
                // The button is disabled while a join or open request runs, and enabled again on
                // Success or Fail.
                views.firstButton.isEnabled = state.startChattingState !is Loading
            }
            is RoomInfoResult.NotFound -> {
                // Only the title and detail are set here. The icon and footer keep whatever the
                // view layout or an earlier render put there.
                views.titleView.text = info.roomIdOrAlias
                views.detailView.setText(R.string.matrix_to_room_not_found)
                views.firstButton.isVisible = false
            }
            // No result is loaded yet, for example while the room is still being looked up, so
            // there is nothing to press.
            null -> views.firstButton.isVisible = false
        }
    }
}
