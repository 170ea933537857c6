/*
 * Base for fragments that show one vertical list: the subclass's EpoxyController adapter is set on
 * the recycler view once the view exists.
 */
package im.vector.app.features.settings.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.epoxy.EpoxyController
import im.vector.app.core.platform.VectorBaseFragment

/** A tab of the key requests screen: one list, built by the tab's injected controller. */
abstract class DevToolsListFragment : VectorBaseFragment<RecyclerBinding>() {

    /** The tab's controller. */
    protected abstract fun listController(): EpoxyController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // listController() is read here, so a subclass must have its controller injected before
        // this; its subclasses inject it in onAttach.
        views.recyclerView.adapter = listController().adapter
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the recycler view release it, since the controller outlives
        // the view.
        views.recyclerView.adapter = null
        super.onDestroyView()
    }
}
