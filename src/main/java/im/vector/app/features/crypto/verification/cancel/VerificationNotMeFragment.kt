package im.vector.app.features.crypto.verification.cancel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding2
import com.airbnb.mvrx.parentFragmentViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel
import javax.inject.Inject

/** Tells the user who did not ask for a verification of their own account what it means, and lets them decline it. */
class VerificationNotMeFragment : VectorBaseFragment<RecyclerBinding2>() {

    @Inject lateinit var controller: VerificationNotMeController

    private val viewModel by parentFragmentViewModel(VerificationBottomSheetViewModel::class)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VerificationNotMeFragment_GeneratedInjector).injectVerificationNotMeFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.onAction = viewModel::handle
        viewModel.onEach { controller.setData(it) }
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        controller.onAction = null
        super.onDestroyView()
    }
}
