/*
 * Page of the matrix.to sheet for a user link, fed by the parent sheet's view model. invalidate
 * shows the resolved user's avatar, name and id, and enables the button only once the user is
 * known and no request is running. The button asks the view model to start a direct chat with that
 * user's id.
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
import javax.inject.Inject

/** The user a matrix.to link names, with a button that starts a direct chat with them. */
class MatrixToUserFragment : VectorBaseFragment<ItemActionsBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val sharedViewModel: MatrixToBottomSheetViewModel by parentFragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as MatrixToUserFragment_GeneratedInjector).injectMatrixToUserFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ItemActionsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user page uses only the icon, title, subtitle and one button of the shared layout.
        views.secondButton.isVisible = false
        views.detailView.isVisible = false
        views.footerView.isVisible = false
        views.firstButton.setText(R.string.matrix_to_send_message)
        views.firstButton.debouncedClicks {
            // The user is read at tap time. While it is not resolved yet, invoke() gives null and
            // the tap does nothing.
            withState(sharedViewModel) { it.matrixItem.invoke() }?.let { sharedViewModel.handle(MatrixToAction.StartChattingWithUser(it.id)) }
        }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val user = state.matrixItem.invoke()
        // Until the user is resolved, the avatar view is left as it is, while the name and id are
        // cleared to null.
        if (user != null) avatarRenderer.render(user, views.iconView)
        views.titleView.text = user?.getBestName()
        views.subtitleView.text = user?.id
        // Example: with the user resolved and a chat request running, the button stays disabled
        // until that request ends in Success or Fail.
        views.firstButton.isEnabled = user != null && state.startChattingState !is Loading
    }
}
