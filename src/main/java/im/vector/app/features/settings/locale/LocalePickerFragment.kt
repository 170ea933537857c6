/*
 * Hosts the locale picker. On each invalidate the view model's state goes to controller, whose
 * adapter fills the list. The fragment is the controller's listener: picking the current locale
 * goes back, and picking another sends SelectLocale to the view model. When the view model posts
 * RestartActivity, the activity is recreated so its screens show the new locale.
 */
package im.vector.app.features.settings.locale

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.settings.injectSettingsFragment
import java.util.Locale
import javax.inject.Inject

/** Picks the locale the app shows itself in; the screens are recreated in the new one. */
class LocalePickerFragment : VectorBaseFragment<RecyclerBinding2>(), LocalePickerController.Listener {

    @Inject lateinit var controller: LocalePickerController

    private val viewModel: LocalePickerViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding2.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectSettingsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        // Set together with the adapter and cleared in onDestroyView, so a click arriving after
        // the view is gone finds no listener.
        controller.listener = this
        viewModel.observeViewEvents {
            when (it) {
                // recreate rebuilds the activity with the locale the view model has just saved and
                // applied.
                LocalePickerViewEvents.RestartActivity -> requireActivity().recreate()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before the adapter, so the controller stops calling back into this fragment once
        // its view is gone.
        controller.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.settings_select_language)
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun onUseCurrentClicked() {
        // The current locale stays: back to the screen that opened the picker.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onLocaleClicked(locale: Locale) {
        // The view model saves the choice and answers with RestartActivity.
        viewModel.handle(LocalePickerAction.SelectLocale(locale))
    }
}
