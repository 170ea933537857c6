/*
 * Lets the user change three home-layout preferences from a bottom sheet: two switches for recents
 * and filters, and a radio pair for the room order. The store is injected in onAttach, before
 * onViewCreated reads it. onViewCreated sets the labels. Then, in a coroutine tied to the view
 * lifecycle, it takes the first value of each store flow and checks the matching controls. Only
 * after that does it attach listeners that write each change back through the store's setters.
 */
package im.vector.app.features.home.room.list.home.layout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.binding.SwitchRadioBinding
import com.calbenex.app.R
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.room.list.home.HomeLayoutPreferencesStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The settings of the room list of the new layout: show the recent rooms, show the filters, and the order of the rooms. */
class HomeLayoutSettingBottomDialogFragment : VectorBaseBottomSheetDialogFragment<SwitchRadioBinding>() {

    @Inject lateinit var preferencesStore: HomeLayoutPreferencesStore

    override val showExpanded = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        HomeFragmentInjectors.of(this).injectHomeLayoutSettingBottomDialogFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): SwitchRadioBinding {
        return SwitchRadioBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.firstSwitch.setText(R.string.home_layout_preferences_recents)
        views.secondSwitch.setText(R.string.home_layout_preferences_filters)
        views.firstRadio.setText(R.string.home_layout_preferences_sort_activity)
        views.secondRadio.setText(R.string.home_layout_preferences_sort_name)
        // The coroutine ends when the view is destroyed, so a sheet closed while first() is still
        // suspended never touches its views.
        viewLifecycleOwner.lifecycleScope.launch {
            views.firstSwitch.isChecked = preferencesStore.areRecentsEnabledFlow.first()
            views.secondSwitch.isChecked = preferencesStore.areFiltersEnabledFlow.first()
            val aZ = preferencesStore.isAZOrderingEnabledFlow.first()
            // A true A–Z flag checks secondRadio and false checks firstRadio; the radio group
            // listener below maps back the same way.
            views.radioGroup.check(if (aZ) views.secondRadio.id else views.firstRadio.id)
            // Listeners are attached only after the initial values are applied, so the
            // programmatic isChecked and check calls above fire no writes.
            views.firstSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewLifecycleOwner.lifecycleScope.launch { preferencesStore.setRecentsEnabled(isChecked) }
            }
            views.secondSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewLifecycleOwner.lifecycleScope.launch { preferencesStore.setFiltersEnabled(isChecked) }
            }
            // Any checked id other than secondRadio's, such as firstRadio's, stores false.
            views.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                viewLifecycleOwner.lifecycleScope.launch { preferencesStore.setAZOrderingEnabled(checkedId == views.secondRadio.id) }
            }
        }
    }
}
