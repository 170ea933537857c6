/*
 * Shows all the emoji in an eight-column grid fed by the activity's shared EmojiChooserViewModel.
 * A tapped emoji goes back to that view model, which the activity observes so that it can finish
 * with the result.
 */
package im.vector.app.features.reactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerBinding2
import im.vector.app.core.platform.VectorBaseFragment
import javax.inject.Inject

/** The grid of all the emoji of the picker. */
class EmojiChooserFragment : VectorBaseFragment<RecyclerBinding2>(), EmojiRecyclerAdapter.InteractionListener {

    @Inject lateinit var emojiRecyclerAdapter: EmojiRecyclerAdapter

    private lateinit var viewModel: EmojiChooserViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding2.inflate(inflater, container, false)

    /**
     * The adapter is set here through the activity, before the view exists, since onViewCreated
     * uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as EmojiReactionPickerActivity).injectFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = (requireActivity() as EmojiReactionPickerActivity).viewModel
        emojiRecyclerAdapter.interactionListener = this
        views.recyclerView.layoutManager = GridLayoutManager(requireContext(), EmojiRecyclerAdapter.COLUMNS)
        views.recyclerView.adapter = emojiRecyclerAdapter
        // Tied to the view's lifecycle, so the grid gets the list once it is loaded and stops
        // receiving updates after onDestroyView.
        viewModel.emojis.observe(viewLifecycleOwner) { emojiRecyclerAdapter.update(it) }
    }

    override fun onDestroyView() {
        // Clearing both keeps the adapter from holding this fragment or its recycler after the
        // view is gone.
        views.recyclerView.adapter = null
        emojiRecyclerAdapter.interactionListener = null
        super.onDestroyView()
    }

    override fun onReactionSelected(reaction: String) {
        viewModel.onReactionSelected(reaction)
    }
}
