package im.vector.app.core.platform

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import platform.VectorViewModel

/**
 * The base of the app's bottom sheets: it inflates the sheet's binding ([views]) for its view's
 * lifetime, opens the sheet expanded when [showExpanded] says so, and lets it observe its view
 * models' state and events.
 */
abstract class VectorBaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(), MavericksView {

    private var _binding: VB? = null

    protected val views: VB
        get() = _binding ?: error("The views of ${javaClass.simpleName} are read outside its view's lifetime")

    /** Whether the sheet opens fully expanded rather than at its peek height. */
    open val showExpanded = false

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getBinding(inflater, container)
        return views.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                if (showExpanded) {
                    (this as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun invalidate() {}

    protected fun <T> VectorViewModel<*, *, T>.observeViewEvents(observer: (T) -> Unit) {
        val events = viewEvents.stream()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { observer(it) }
            }
        }
    }

    @JvmName("observeViewEventsOf")
    protected fun <T> observeViewEvents(viewModel: VectorViewModel<*, *, T>, observer: (T) -> Unit) =
            viewModel.observeViewEvents(observer)

    /** Runs [onClicked] on a click of the view, ignoring the clicks that quickly follow it. */
    protected fun View.debouncedClicks(onClicked: () -> Unit) {
        setOnClickListener(DebouncedClickListener { onClicked() })
    }

    @JvmName("debouncedClicksOf")
    protected fun debouncedClicks(view: View, onClicked: () -> Unit) = view.debouncedClicks(onClicked)
}
