package im.vector.app.features.crypto.verification.conclusion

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

/** The end of the verification: the device is trusted, or why the verification stopped. */
class VerificationConclusionFragment : VectorBaseFragment<RecyclerBinding2>() {

    @Inject lateinit var controller: VerificationConclusionController

    private val viewModel by parentFragmentViewModel(VerificationBottomSheetViewModel::class)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VerificationConclusionFragment_GeneratedInjector).injectVerificationConclusionFragment(this)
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
