/*
 * Renders the sessions manager screen from DevicesViewModel state. Taps are sent back as
 * DevicesAction values or open other screens through VectorSettingsDevicesViewNavigator.
 * onViewCreated sets the fixed texts and listeners and then subscribes, so render runs on every
 * new state. One-off view events (verification, re-authentication, sign-out result) are handled as
 * they arrive. render shows the recommendation cards only for non-zero counts, the current session
 * on its own, and at most five other sessions with a link to the full list.
 */
package im.vector.app.features.settings.devices.v2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import app.ui.binding.SessionsListBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.VectorFeatures
import im.vector.app.features.auth.ReAuthActivity
import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import im.vector.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import im.vector.app.features.settings.devices.v2.list.OtherSessionsView
import im.vector.app.features.settings.devices.v2.list.SecurityRecommendationViewState
import im.vector.app.features.settings.devices.v2.list.SessionInfoViewState
import im.vector.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase
import resources.ColorProvider
import resources.DrawableProvider
import resources.StringProvider
import javax.inject.Inject

/** The sessions manager: the security recommendations, the current session and a few of the other sessions. */
class VectorSettingsDevicesFragment : VectorBaseFragment<SessionsListBinding2>(), OtherSessionsView.Callback {

    /**
     * These fields are filled in onAttach through the fragment's component, so they are set before
     * onViewCreated uses them.
     */
    @Inject lateinit var viewNavigator: VectorSettingsDevicesViewNavigator
    @Inject lateinit var dateFormatter: VectorDateFormatter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var buildConfirmSignoutDialogUseCase: BuildConfirmSignoutDialogUseCase

    private val viewModel: DevicesViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VectorSettingsDevicesFragment_GeneratedInjector).injectVectorSettingsDevicesFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SessionsListBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.firstHeader.title = stringProvider.getString(R.string.device_manager_header_section_security_recommendations_title)
        views.firstHeader.description = stringProvider.getString(R.string.device_manager_header_section_security_recommendations_description)
        views.secondHeader.title = stringProvider.getString(R.string.device_manager_current_session_title)
        views.thirdHeader.title = stringProvider.getString(R.string.device_manager_sessions_other_title)
        views.thirdHeader.description = stringProvider.getString(R.string.device_manager_sessions_other_description)
        views.fourthHeader.isVisible = false
        // Each recommendation card opens the other-sessions list pre-filtered to its kind, with
        // the current session left out by the default of openOtherSessions.
        views.firstRecommendation.setOnClickListener {
            openOtherSessions(R.string.device_manager_unverified_sessions_title, DeviceManagerFilterType.UNVERIFIED)
        }
        views.secondRecommendation.setOnClickListener {
            openOtherSessions(R.string.device_manager_inactive_sessions_title, DeviceManagerFilterType.INACTIVE)
        }
        views.sessionInfoView.onVerifyClickListener = { viewModel.handle(DevicesAction.VerifyCurrentSession) }
        // Reads the current session id from the latest state; while that id is null the tap does
        // nothing.
        views.sessionInfoView.onDetailsClickListener = {
            withState(viewModel) { state -> state.currentSessionCrossSigningInfo?.deviceId?.let { viewNavigator.navigateToSessionOverview(requireContext(), it) } }
        }
        views.otherSessionsView.callback = this
        views.firstButton.setText(R.string.device_manager_other_sessions_multi_signout_all)
        // The sign-out-all action is sent only from the callback given to the confirmation dialog.
        views.firstButton.setOnClickListener {
            buildConfirmSignoutDialogUseCase.execute(requireContext()) { viewModel.handle(DevicesAction.MultiSignoutOtherSessions) }.show()
        }
        // Only sends the action; the new label arrives with the next rendered state.
        views.secondButton.setOnClickListener { viewModel.handle(DevicesAction.ToggleIpAddressVisibility) }
        viewModel.observeViewEvents { event ->
            when (event) {
                // The host activity is cast to VectorBaseActivity, and the cast throws if it is
                // anything else.
                DevicesViewEvent.SelfVerification -> (requireActivity() as VectorBaseActivity<*>).navigator.requestSelfSessionVerification(requireActivity())
                DevicesViewEvent.RequestReAuth -> startActivity(ReAuthActivity.newIntent(requireContext(), getString(R.string.devices_signout_confirm_title)))
                DevicesViewEvent.SignoutSuccess -> Toast.makeText(requireContext(), R.string.device_manager_signout_done, Toast.LENGTH_SHORT).show()
                is DevicesViewEvent.SignoutError -> Toast.makeText(requireContext(), event.error.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
        // Subscribing last means every listener is in place before the first render.
        viewModel.onEach { render(it) }
    }

    private fun render(state: DevicesViewState) {
        views.progress.root.isVisible = state.isLoading
        // The inactivity threshold in days serves both as the plural quantity and as the format
        // argument of the inactive card's description.
        val days = CheckIfSessionIsInactiveUseCase.SESSION_IS_MARKED_AS_INACTIVE_AFTER_DAYS
        // A card is rendered even while hidden, so it already holds current values when its count
        // becomes positive.
        views.firstRecommendation.isVisible = state.unverifiedSessionsCount > 0
        views.firstRecommendation.render(SecurityRecommendationViewState(
                stringProvider.getString(R.string.device_manager_unverified_sessions_title),
                stringProvider.getString(R.string.device_manager_unverified_sessions_description),
                state.unverifiedSessionsCount,
        ))
        views.secondRecommendation.isVisible = state.inactiveSessionsCount > 0
        views.secondRecommendation.render(SecurityRecommendationViewState(
                stringProvider.getString(R.string.device_manager_inactive_sessions_title),
                stringProvider.getQuantityString(R.plurals.device_manager_inactive_sessions_description, days, days),
                state.inactiveSessionsCount,
        ))
        // The recommendations header and its divider appear only when at least one card does; for
        // example, 0 unverified and 2 inactive show the header with the second card alone.
        views.firstHeader.isVisible = views.firstRecommendation.isVisible || views.secondRecommendation.isVisible
        views.firstDivider.isVisible = views.firstHeader.isVisible

        // A null list counts as empty, which hides the current-session block and all four
        // other-session views.
        val devices = state.devices().orEmpty()
        // Only the first session flagged as current is shown in the current-session block.
        val currentDevice = devices.firstOrNull { it.isCurrentDevice }
        views.secondHeader.isVisible = currentDevice != null
        views.sessionInfoView.isVisible = currentDevice != null
        currentDevice?.let {
            views.sessionInfoView.render(
                    SessionInfoViewState(
                            isCurrentSession = true,
                            deviceFullInfo = it,
                            isVerifyButtonVisible = state.canCurrentSessionBeVerified,
                            isShowingIpAddress = state.isShowingIpAddress,
                    ),
                    it.deviceInfo.lastSeenTs?.let { ts -> dateFormatter.format(ts, DateFormatKind.MESSAGE_DETAIL) }
            )
        }

        val otherDevices = devices.filterNot { it.isCurrentDevice }
        val hasOtherDevices = otherDevices.isNotEmpty()
        // With no other sessions the divider, header, list and sign-out-all button are hidden
        // together.
        listOf(views.secondDivider, views.thirdHeader, views.otherSessionsView, views.firstButton).forEach { it.isVisible = hasOtherDevices }
        // At most five sessions are passed, along with the full count. Seven others show five plus
        // "view all"; exactly five show all five without it.
        views.otherSessionsView.render(
                otherDevices.take(NUMBER_OF_OTHER_DEVICES_TO_RENDER),
                otherDevices.size,
                showViewAll = otherDevices.size > NUMBER_OF_OTHER_DEVICES_TO_RENDER,
                isShowingIpAddress = state.isShowingIpAddress,
        )
        // Disabled while isLoading is true, the same flag that shows the progress view.
        views.firstButton.isEnabled = !state.isLoading
        // The label names the next effect: hide while addresses are shown, show otherwise.
        views.secondButton.setText(
                if (state.isShowingIpAddress) R.string.device_manager_other_sessions_hide_ip_address else R.string.device_manager_other_sessions_show_ip_address
        )
    }

    /**
     * Every caller here uses the default, so each opened list leaves out the current session.
     */
    private fun openOtherSessions(titleResourceId: Int, filter: DeviceManagerFilterType, excludeCurrentDevice: Boolean = true) {
        viewNavigator.navigateToOtherSessions(requireContext(), titleResourceId, filter, excludeCurrentDevice)
    }

    override fun onOtherSessionLongClicked(deviceId: String) = Unit

    override fun onOtherSessionClicked(deviceId: String) = viewNavigator.navigateToSessionOverview(requireContext(), deviceId)

    /**
     * View all opens the unfiltered other-sessions list, still without the current session.
     */
    override fun onViewAllOtherSessionsClicked() = openOtherSessions(R.string.device_manager_sessions_other_title, DeviceManagerFilterType.ALL_SESSIONS)

    private companion object {
        // How many other sessions the screen lists before offering view all.
        const val NUMBER_OF_OTHER_DEVICES_TO_RENDER = 5
    }
}
