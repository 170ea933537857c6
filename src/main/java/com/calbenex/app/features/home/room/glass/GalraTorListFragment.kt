/*
 * Shows the user's rooms as pieces of a shattered-glass view and opens a room when its piece is
 * tapped. The view model sends the room list as a ShowGalraTorList event, which replaces the
 * adapter's items. The view model's state only says whether the page is loading, empty or has
 * content, and invalidate maps that state onto the state view. The adapter is built once the view
 * exists and is dropped with it.
 */
package com.calbenex.app.features.home.room.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.GlassStateBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import callback.ItemClickListener
import dagger.hilt.EntryPoints
import galrator.GalraTorAdapter
import galrator.GalraTorListState
import im.vector.app.core.di.HomeEntryPoints
import im.vector.app.core.platform.StateView
import im.vector.app.core.platform.VectorBaseFragment

/** The first page of the home: the rooms of the user as the pieces of a shattered glass; a piece opens its room. */
class GalraTorListFragment : VectorBaseFragment<GlassStateBinding>() {

    private val viewModel: GalraTorListViewModel by fragmentViewModel()

    /**
     * Lazy because requireContext works only once the fragment is attached; its first use is in
     * onViewCreated.
     */
    private val entryPoints by lazy { EntryPoints.get(requireContext().applicationContext, HomeEntryPoints::class.java) }

    private var adapter: GalraTorAdapter? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): GlassStateBinding {
        return GlassStateBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val glassAdapter = GalraTorAdapter(requireContext(), views.glassView, entryPoints.avatarRenderer())
        adapter = glassAdapter
        views.glassView.setAdapter(glassAdapter)
        views.glassView.setShatteredGlassItemClickListener(object : ItemClickListener {
            override fun onItemClick(v: View?, x: Int, y: Int, index: Int) {
                // A tap on an index that the adapter has no item for returns null and is ignored.
                val room = glassAdapter.getItem(index) ?: return
                entryPoints.navigator().openRoom(requireActivity(), room.id)
            }
        })
        viewModel.observeViewEvents {
            when (it) {
                is GalraTorListState.ShowGalraTorList -> glassAdapter.setItems(it.list)
            }
        }
    }

    /**
     * The adapter was built with glassView, so it is cleared here and the fragment does not keep
     * it after the view is gone.
     */
    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    /**
     * Only the Empty state is rebuilt, with this page's own title and message; Loading, Content
     * and any other state go to the state view unchanged.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        views.stateView.state = when (val viewState = state.state) {
            is StateView.State.Empty -> StateView.State.Empty(title = getString(R.string.home_rooms_empty_title), message = getString(R.string.home_rooms_empty_message))
            else -> viewState
        }
    }
}
