/*
 * Shows the search results. invalidate runs on each state change: it hands the whole
 * SearchViewState to the controller and shows a toast once for each new failed request. Rows call
 * back through the Listener, where a click opens the room at the event and the loader row asks the
 * view model for more.
 */
package im.vector.app.features.home.room.detail.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.withState
import im.vector.app.core.di.TimelineFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.navigation.Navigator
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/** The messages found by the search in a room; a click opens the room at the message. */
class SearchFragment : VectorBaseFragment<RecyclerBinding>(), SearchResultController.Listener {

    @Inject lateinit var controller: SearchResultController

    /** The navigator of the app, to open the room at a found message. */
    @Inject lateinit var navigator: Navigator

    private val fragmentArgs: SearchArgs by args()
    /**
     * Same instance as the activity's, so queries submitted in the toolbar reach this state.
     */
    private val searchViewModel: SearchViewModel by activityViewModel()
    /**
     * The last failure shown; it is compared by identity, so re-renders of the same Fail show no
     * new toast, while a new failed request does.
     */
    private var shownFailure: Any? = null

    override fun onAttach(context: Context) {
        TimelineFragmentInjectors.of(this).injectSearchFragment(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding =
            RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.listener = this
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    /**
     * withState returns the lambda's value, so the trailing Unit matches invalidate's return type.
     */
    override fun invalidate() = withState(searchViewModel) { state ->
        controller.setData(state)
        (state.asyncSearchRequest as? Fail)?.takeIf { it !== shownFailure }?.let {
            shownFailure = it
            Toast.makeText(requireContext(), it.error.localizedMessage, Toast.LENGTH_SHORT).show()
        }
        Unit
    }

    override fun onItemClicked(event: TimelineEvent) {
        // The room comes from the fragment arguments and the position from the clicked event.
        navigator.openRoom(requireContext(), fragmentArgs.roomId, event.eventId)
    }

    override fun loadMore() {
        // The view model ignores this while a request is loading or when no more history remains.
        searchViewModel.handle(SearchAction.LoadMore)
    }
}
