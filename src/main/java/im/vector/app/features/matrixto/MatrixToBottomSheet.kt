/*
 * Bottom sheet that hosts the page for a matrix.to link and carries out the navigation its view
 * model asks for. The view model's state holds the id parsed from the link. invalidate shows the
 * user page or the room/space page according to that id's first character, and both pages share
 * this sheet's view model as their parent. View events drive the rest: a navigation event opens
 * the room or space and closes the sheet, an error shows a toast, and Dismiss closes the sheet.
 * Create the sheet with withLink so that its state gets the link.
 */
package im.vector.app.features.matrixto

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.spaces.SpaceExploreActivity
import javax.inject.Inject

/** What a matrix.to link names, on a sheet: a user to start a chat with, or a room or a space to join or open. */
class MatrixToBottomSheet : VectorBaseBottomSheetDialogFragment<FrameContainerBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: MatrixToBottomSheetViewModel by fragmentViewModel()

    /**
     * Injection is requested by hand from the fragment component, after super.onAttach has
     * attached the fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as MatrixToBottomSheet_GeneratedInjector).injectMatrixToBottomSheet(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FrameContainerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeViewEvents { event ->
            when (event) {
                is MatrixToViewEvents.NavigateToRoom -> {
                    (requireActivity() as? VectorBaseActivity<*>)?.navigator?.openRoom(requireActivity(), event.roomId)
                    // The sheet is closed only after the navigation call.
                    dismiss()
                }
                is MatrixToViewEvents.NavigateToSpace -> {
                    startActivity(SpaceExploreActivity.newIntent(requireContext(), event.spaceId))
                    dismiss()
                }
                is MatrixToViewEvents.ShowModalError -> Toast.makeText(requireContext(), event.error, Toast.LENGTH_LONG).show()
                MatrixToViewEvents.Dismiss -> dismiss()
            }
        }
    }

    /**
     * The first character of the id chooses the page: '@' gives the user page, and any other
     * character ('!' or '#' after parsing) gives the room/space page. With no id, no page is
     * shown; the view model reports the invalid link instead.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val page: Class<out Fragment> = when (state.linkedId?.first()) {
            null -> return@withState
            '@' -> MatrixToUserFragment::class.java
            else -> MatrixToRoomSpaceFragment::class.java
        }
        // The page is replaced only when its class changes, so the many state updates do not
        // recreate a page that is already shown.
        if (childFragmentManager.findFragmentById(views.fragmentContainer.id)?.javaClass != page) {
            childFragmentManager.commit { replace(views.fragmentContainer.id, page, null) }
        }
    }

    companion object {
        /**
         * Putting the args under Mavericks.KEY_ARG lets fragmentViewModel build the initial state
         * through the state's args constructor.
         */
        fun withLink(link: String) = MatrixToBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, MatrixToBottomSheetArgs(link)) }
        }
    }
}
