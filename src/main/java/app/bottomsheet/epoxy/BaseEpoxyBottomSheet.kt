package app.bottomsheet.epoxy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding

/**
 * A bottom sheet that lists the choices its [BaseSheetController] builds for [sheetState], with the current one checked;
 * a click hands the choice to [didSelectAction] and closes the sheet.
 */
abstract class BaseEpoxyBottomSheet<STATE : BaseViewState, ACTION : RadioSheetItemModel> : BaseSheetModel<STATE, ACTION>() {

    abstract val controller: BaseSheetController<STATE, ACTION>

    abstract val sheetState: STATE

    abstract fun didSelectAction(action: ACTION)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.setRecycledViewPool(sharedViewPool)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.listener = { action ->
            didSelectAction(action)
            dismiss()
        }
        controller.setData(sheetState)
    }

    override fun onDestroyView() {
        controller.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }
}
