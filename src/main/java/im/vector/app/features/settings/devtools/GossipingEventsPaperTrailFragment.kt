/*
 * Shows the gossiping events from GossipingEventsPaperTrailViewModel: each invalidate hands the
 * state's list to GossipingTrailPagedEpoxyController, which rebuilds its items.
 */
package im.vector.app.features.settings.devtools

import android.content.Context
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject

/** The trail of the key and secret sharing events this device received. */
class GossipingEventsPaperTrailFragment : DevToolsListFragment() {

    /**
     * Injection happens in onAttach, before onViewCreated asks listController() for the lateinit
     * epoxyController.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as GossipingEventsPaperTrailFragment_GeneratedInjector).injectGossipingEventsPaperTrailFragment(this)
    }

    @Inject lateinit var epoxyController: GossipingTrailPagedEpoxyController

    private val viewModel: GossipingEventsPaperTrailViewModel by fragmentViewModel()

    override fun listController() = epoxyController

    /**
     * Runs on each state change, and setData triggers a rebuild of the list.
     */
    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state.events)
    }
}
