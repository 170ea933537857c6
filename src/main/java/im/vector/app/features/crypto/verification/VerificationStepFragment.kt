package im.vector.app.features.crypto.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding2
import com.airbnb.mvrx.parentFragmentViewModel
import im.vector.app.core.platform.VectorBaseFragment

/** One step of the verification sheet: the step's rows in a list, their actions handled by the sheet's view model. */
abstract class VerificationStepFragment : VectorBaseFragment<RecyclerBinding2>() {

    protected val sharedViewModel by parentFragmentViewModel(VerificationBottomSheetViewModel::class)

    /** The step's rows: the controller injected into the step. */
    protected abstract fun stepController(): VerificationStepController<*>

    /** Hands the step's state on to its rows as it changes. */
    protected abstract fun showState()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = stepController().adapter
        stepController().onAction = sharedViewModel::handle
        showState()
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        stepController().onAction = null
        super.onDestroyView()
    }
}
