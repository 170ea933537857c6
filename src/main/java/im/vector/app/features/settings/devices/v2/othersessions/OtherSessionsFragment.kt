/*
 * Shows the filtered session list with a filter chooser, a recommendation card for the active
 * filter, and a sign-out button. render redraws every state emitted by the view model in full.
 * Clicks become actions, and one-off events become toasts or a re-authentication screen. Select
 * mode changes what clicks do: a long click enters it, and a click then toggles a row instead of
 * opening the session.
 */
package im.vector.app.features.settings.devices.v2.othersessions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.ui.binding.SessionsListBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.auth.ReAuthActivity
import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import im.vector.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import im.vector.app.features.settings.devices.v2.list.OtherSessionsView
import im.vector.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The sessions of the account under a filter; a long click selects sessions to sign out together. */
class OtherSessionsFragment : VectorBaseFragment<SessionsListBinding>(), OtherSessionsView.Callback {

    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var viewNavigator: OtherSessionsViewNavigator
    @Inject lateinit var buildConfirmSignoutDialogUseCase: BuildConfirmSignoutDialogUseCase

    private val viewModel: OtherSessionsViewModel by fragmentViewModel()

    /**
     * Injects the fields after the base attach, by casting the fragment's component; they are used
     * from onViewCreated on.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as OtherSessionsFragment_GeneratedInjector).injectOtherSessionsFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SessionsListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar)
        views.sessionsView.callback = this
        views.iconView.setImageResource(R.drawable.ic_sessions_filter)
        views.iconView.contentDescription = stringProvider.getString(R.string.device_manager_filter_title)
        views.iconView.setOnClickListener { showFilterChooser() }
        // The MultiSignout action is passed in as the dialog's callback rather than sent at once.
        views.actionButton.setOnClickListener {
            buildConfirmSignoutDialogUseCase.execute(requireContext()) { viewModel.handle(OtherSessionsAction.MultiSignout) }.show()
        }
        // RequestReAuth opens the re-authentication screen with the sign-out title; the outcome of
        // the sign-out arrives as a success or error toast.
        viewModel.observeViewEvents { event ->
            when (event) {
                OtherSessionsViewEvent.RequestReAuth -> startActivity(ReAuthActivity.newIntent(requireContext(), getString(R.string.devices_signout_confirm_title)))
                OtherSessionsViewEvent.SignoutSuccess -> Toast.makeText(requireContext(), R.string.device_manager_signout_done, Toast.LENGTH_SHORT).show()
                is OtherSessionsViewEvent.SignoutError -> Toast.makeText(requireContext(), event.error.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
        // Redraws for every state emitted.
        viewModel.onEach { render(it) }
    }

    private fun showFilterChooser() {
        // The labels must stay in the order of the filter values, because the chosen index picks
        // filters[which]. Example: tapping the third label sends UNVERIFIED.
        val filters = DeviceManagerFilterType.values()
        val labels = arrayOf(
                R.string.device_manager_filter_option_all_sessions,
                R.string.device_manager_filter_option_verified,
                R.string.device_manager_filter_option_unverified,
                R.string.device_manager_filter_option_inactive,
        ).map { stringProvider.getString(it) }.toTypedArray()
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.device_manager_filter_title)
                .setItems(labels) { _, which -> viewModel.handle(OtherSessionsAction.FilterDevices(filters[which])) }
                .show()
    }

    private fun render(state: OtherSessionsViewState) {
        // In select mode the title counts the selected sessions, passing the size as both plural
        // count and number; otherwise it is the screen's title from the args.
        views.toolbar.title = if (state.isSelectModeEnabled) {
            stringProvider.getQuantityString(R.plurals.device_manager_other_sessions_selected, state.selectedDeviceIds.size, state.selectedDeviceIds.size)
        } else {
            stringProvider.getString(state.titleResourceId)
        }
        renderRecommendation(state.currentFilter)
        val devices = state.devices().orEmpty()
        // The empty message shows only once the load is complete and left no session, not while it
        // is still loading.
        views.titleText.isVisible = state.devices.complete && devices.isEmpty()
        views.titleText.setText(R.string.device_manager_other_sessions_no_filter_result)
        // The whole filtered list shows here, so view-all is off and the total is the list size.
        views.sessionsView.render(devices, devices.size, showViewAll = false, state.selectedDeviceIds, state.isShowingIpAddress)
        // Hidden when there is nothing to sign out.
        views.actionButton.isVisible = devices.isNotEmpty()
        // Example: loading disables it; in select mode it is disabled with 0 selected and enabled
        // with 2 selected; outside select mode it is enabled whenever nothing is loading.
        views.actionButton.isEnabled = !state.isLoading && (!state.isSelectModeEnabled || state.selectedDeviceIds.isNotEmpty())
        views.actionButton.text = if (state.isSelectModeEnabled) {
            stringProvider.getQuantityString(R.plurals.device_manager_other_sessions_multi_signout_selection, state.selectedDeviceIds.size, state.selectedDeviceIds.size)
        } else {
            stringProvider.getString(R.string.device_manager_other_sessions_multi_signout_all)
        }
    }

    private fun renderRecommendation(filter: DeviceManagerFilterType) {
        // ALL_SESSIONS hides the card and returns early; each other filter supplies a title
        // resource, a formatted description and an icon.
        val (title, description, image) = when (filter) {
            DeviceManagerFilterType.ALL_SESSIONS -> {
                views.recommendationView.isVisible = false
                return
            }
            DeviceManagerFilterType.VERIFIED -> Triple(
                    R.string.device_manager_filter_option_verified,
                    stringProvider.getString(R.string.device_manager_other_sessions_recommendation_description_verified),
                    R.drawable.ic_session_verified
            )
            DeviceManagerFilterType.UNVERIFIED -> Triple(
                    R.string.device_manager_unverified_sessions_title,
                    stringProvider.getString(R.string.device_manager_unverified_sessions_description),
                    R.drawable.ic_session_unverified
            )
            // The 90-day constant is both the plural count and the number in the text.
            DeviceManagerFilterType.INACTIVE -> {
                val days = CheckIfSessionIsInactiveUseCase.SESSION_IS_MARKED_AS_INACTIVE_AFTER_DAYS
                Triple(
                        R.string.device_manager_inactive_sessions_title,
                        stringProvider.getQuantityString(R.plurals.device_manager_inactive_sessions_description, days, days),
                        R.drawable.ic_session_inactive
                )
            }
        }
        views.recommendationView.isVisible = true
        views.recommendationView.render(OtherSessionsSecurityRecommendationViewState(stringProvider.getString(title), description, image))
    }

    /**
     * A long click only starts select mode; once select mode is on, long clicks do nothing.
     */
    override fun onOtherSessionLongClicked(deviceId: String) = withState(viewModel) { state ->
        if (!state.isSelectModeEnabled) viewModel.handle(OtherSessionsAction.EnableSelectMode(deviceId))
    }

    /**
     * Reads the current state, so the same click either toggles selection or opens that session's
     * overview.
     */
    override fun onOtherSessionClicked(deviceId: String) = withState(viewModel) { state ->
        if (state.isSelectModeEnabled) {
            viewModel.handle(OtherSessionsAction.ToggleSelectionForDevice(deviceId))
        } else {
            viewNavigator.navigateToSessionOverview(requireContext(), deviceId)
        }
    }

    /**
     * Nothing to do here, since render always hides the view-all button on this screen.
     */
    override fun onViewAllOtherSessionsClicked() = Unit
}
