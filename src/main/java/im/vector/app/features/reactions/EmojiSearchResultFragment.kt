/*
 * Lists the emoji found by the search, one row each, in a vertical list. Its Mavericks view model
 * is the activity's, so it receives the queries the toolbar sends. Each state change rebuilds the
 * rows, and a tapped emoji goes to the shared view model that the activity observes.
 */
package im.vector.app.features.reactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import javax.inject.Inject

/** The emoji that the search typed in the picker's toolbar finds. */
class EmojiSearchResultFragment : VectorBaseFragment<RecyclerBinding2>(), ReactionClickListener {

    @Inject lateinit var epoxyController: EmojiSearchResultController

    private val searchResultViewModel: EmojiSearchResultViewModel by activityViewModel()
    private lateinit var sharedViewModel: EmojiChooserViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding2.inflate(inflater, container, false)

    /**
     * The controller is set here through the activity, before onViewCreated uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as EmojiReactionPickerActivity).injectFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel = (requireActivity() as EmojiReactionPickerActivity).viewModel
        epoxyController.listener = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        // Detaching both means the controller keeps no reference to this fragment or its list
        // after the view is gone.
        epoxyController.listener = null
        super.onDestroyView()
    }

    override fun onReactionSelected(reaction: String) {
        sharedViewModel.onReactionSelected(reaction)
    }

    /**
     * Mavericks calls this on state changes; setData makes the controller rebuild its rows.
     */
    override fun invalidate() = withState(searchResultViewModel) { state ->
        epoxyController.setData(state)
    }
}
