package im.vector.app.features.home.room.breadcrumbs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.EntryPoints
import im.vector.app.core.di.HomeEntryPoints
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import javax.inject.Inject

/** The rooms last visited, as a strip of avatars; one opens its room. */
class BreadcrumbsFragment : VectorBaseFragment<RecyclerBinding2>(), BreadcrumbsController.Listener {

    @Inject lateinit var breadcrumbsController: BreadcrumbsController

    private val viewModel: BreadcrumbsViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        HomeFragmentInjectors.of(this).injectBreadcrumbsFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding2 {
        return RecyclerBinding2.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        views.recyclerView.adapter = breadcrumbsController.adapter
        breadcrumbsController.listener = this
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        breadcrumbsController.listener = null
        super.onDestroyView()
    }

    override fun invalidate(): Unit = withState(viewModel) { state ->
        breadcrumbsController.update(state)
    }

    override fun onBreadcrumbClicked(roomId: String) {
        EntryPoints.get(requireContext().applicationContext, HomeEntryPoints::class.java).navigator().openRoom(requireActivity(), roomId)
    }
}
