package im.vector.app.core.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.launch
import platform.VectorViewModel

/**
 * The base of the app's fragments: it inflates the fragment's binding ([views]) for its view's
 * lifetime, shows its options menu, and lets it observe its view models' state and events.
 */
abstract class VectorBaseFragment<VB : ViewBinding> : Fragment(), MavericksView {

    private var _binding: VB? = null

    /** The fragment's views, from its view's creation to its destruction. */
    protected val views: VB
        get() = _binding ?: error("The views of ${javaClass.simpleName} are read outside its view's lifetime")

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getBinding(inflater, container)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (getMenuRes() != -1) {
            requireActivity().addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(getMenuRes(), menu)
                    handlePostCreateMenu(menu)
                }

                override fun onPrepareMenu(menu: Menu) = handlePrepareMenu(menu)

                override fun onMenuItemSelected(menuItem: MenuItem) = handleMenuItemSelected(menuItem)
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /** The options menu of the fragment, or -1 for none. */
    @MenuRes
    open fun getMenuRes(): Int = -1

    open fun handlePostCreateMenu(menu: Menu) {}

    open fun handlePrepareMenu(menu: Menu) {}

    open fun handleMenuItemSelected(item: MenuItem): Boolean = false

    override fun invalidate() {}

    /** Asks the activity to build its options menu again (the fragment's part of it included). */
    protected fun invalidateOptionsMenu() = requireActivity().invalidateOptionsMenu()

    protected fun setupToolbar(toolbar: MaterialToolbar): ToolbarConfig =
            ToolbarConfig(requireActivity() as AppCompatActivity, toolbar)

    /** Calls [observer] with each event of the view model while the fragment's view is started. */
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
