/*
 * Lists the outgoing requests from KeyRequestListViewModel through
 * OutgoingKeyRequestPagedController, which onAttach injects before the base class asks for it.
 */
package im.vector.app.features.settings.devtools

import android.content.Context
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject

/** The room key requests this device sent. */
class OutgoingKeyRequestListFragment : DevToolsListFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as OutgoingKeyRequestListFragment_GeneratedInjector).injectOutgoingKeyRequestListFragment(this)
    }

    @Inject lateinit var epoxyController: OutgoingKeyRequestPagedController

    /**
     * This fragment-scoped KeyRequestListViewModel is separate from the incoming tab's and loads
     * both lists, though only the outgoing one is shown.
     */
    private val viewModel: KeyRequestListViewModel by fragmentViewModel()

    override fun listController() = epoxyController

    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state.outgoingRoomKeyRequests)
    }
}
