package app.bottomsheet.epoxy

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerBinding
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment

/** A bottom sheet of radio choices ([ACTION]) for a [STATE]; its list shares the pool of recycled rows the graph gives. */
abstract class BaseSheetModel<STATE : BaseViewState, ACTION : RadioSheetItemModel> : VectorBaseBottomSheetDialogFragment<RecyclerBinding>() {

    lateinit var sharedViewPool: RecyclerView.RecycledViewPool
}
