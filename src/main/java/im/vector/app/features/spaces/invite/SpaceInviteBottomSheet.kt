/*
 * Shows an invite to a space in a bottom sheet and lets the user accept or decline it through
 * SpaceInviteBottomSheetViewModel. A button press sends DoJoin or DoReject. invalidate redraws the
 * card, the inviter line and the buttons' enabled state from the view model's state. The sheet
 * closes itself when the view model reports Joined or Rejected, while a failure is shown as a
 * toast and leaves the sheet open.
 */
package im.vector.app.features.spaces.invite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.ui.binding.ItemActionsBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.matrixto.SpaceCardRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/** The invite to a space: the space's card and who invited the user, with buttons to accept or decline it. */
class SpaceInviteBottomSheet : VectorBaseBottomSheetDialogFragment<ItemActionsBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var spaceCardRenderer: SpaceCardRenderer

    private val viewModel: SpaceInviteBottomSheetViewModel by fragmentViewModel()

    override val showExpanded = true

    /**
     * The two renderers are injected by hand through the fragment component, so they are set
     * before any view is drawn. The component must implement
     * SpaceInviteBottomSheet_GeneratedInjector, or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as SpaceInviteBottomSheet_GeneratedInjector).injectSpaceInviteBottomSheet(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ItemActionsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.firstButton.setText(R.string.space_invite_accept)
        views.firstButton.debouncedClicks { viewModel.handle(SpaceInviteBottomSheetAction.DoJoin) }
        views.secondButton.setText(R.string.space_invite_decline)
        views.secondButton.debouncedClicks { viewModel.handle(SpaceInviteBottomSheetAction.DoReject) }
        viewModel.observeViewEvents { event ->
            when (event) {
                SpaceInviteBottomSheetEvents.Joined, SpaceInviteBottomSheetEvents.Rejected -> dismiss()
                is SpaceInviteBottomSheetEvents.ShowError -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * While the summary is unknown the card is still drawn, from the space id alone, with a null
     * name, avatar, topic and member count. With no inviter the subtitle is set to null and so
     * shows nothing. Both buttons stay disabled while either request is Loading, which matches the
     * view model's own guard.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val summary = state.summary
        spaceCardRenderer.render(MatrixItem.SpaceItem(state.spaceId, summary?.displayName, summary?.avatarUrl), summary?.topic,
                summary?.joinedMembersCount, views.iconView, views.titleView, views.detailView, views.footerView)
        views.subtitleView.text = state.inviter?.let { getString(R.string.space_invited_by, it.getBestName()) }
        val busy = state.joinActionState is Loading || state.rejectActionState is Loading
        views.firstButton.isEnabled = !busy
        views.secondButton.isEnabled = !busy
    }

    companion object {
        /**
         * The args go under Mavericks.KEY_ARG. fragmentViewModel reads them from there and builds
         * the first state through the state's constructor that takes SpaceInviteBottomSheetArgs.
         */
        fun newInstance(spaceId: String) = SpaceInviteBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, SpaceInviteBottomSheetArgs(spaceId)) }
        }
    }
}
