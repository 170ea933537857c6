/*
 * Wires the session overview screen to SessionOverviewViewModel. onViewCreated sets the fixed
 * titles, routes clicks on the name row, the verify and details buttons, the push switch and the
 * sign-out button into view-model actions or navigator calls, and collects one-off view events.
 * Every state emission goes through render, which does nothing until device info has a value. It
 * then fills the session info block, the name row, the switch and the sign-out button. A
 * RequestReAuth event opens ReAuthActivity, and a successful sign-out leaves the screen.
 */
package im.vector.app.features.settings.devices.v2.overview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import app.ui.binding.SessionDetailsBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.auth.ReAuthActivity
import im.vector.app.features.settings.devices.v2.list.SessionInfoViewState
import im.vector.app.features.settings.devices.v2.notification.NotificationsStatus
import im.vector.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase
import resources.ColorProvider
import resources.DrawableProvider
import resources.StringProvider
import javax.inject.Inject

/** The overview of one session: its name (which its row renames) and verification, its details, its push notifications, its sign-out. */
class SessionOverviewFragment : VectorBaseFragment<SessionDetailsBinding>() {

    @Inject lateinit var viewNavigator: SessionOverviewViewNavigator
    @Inject lateinit var dateFormatter: VectorDateFormatter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var buildConfirmSignoutDialogUseCase: BuildConfirmSignoutDialogUseCase

    /**
     * fragmentViewModel scopes the view model to this fragment and builds its initial state from
     * the arguments the activity put under Mavericks.KEY_ARG.
     */
    private val viewModel: SessionOverviewViewModel by fragmentViewModel()

    /**
     * Injection happens right after super.onAttach, so every injected field is set before
     * onViewCreated uses it; the component must implement
     * SessionOverviewFragment_GeneratedInjector or the cast fails.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as SessionOverviewFragment_GeneratedInjector).injectSessionOverviewFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SessionDetailsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.overviewEntry.title = stringProvider.getString(R.string.device_manager_session_details_session_name)
        // The device id is read from the view-model state at click time rather than captured when
        // the listener is set.
        views.overviewEntry.setOnClickListener { withState(viewModel) { viewNavigator.goToRenameSession(requireContext(), it.deviceId) } }
        views.switchEntry.title = stringProvider.getString(R.string.device_manager_push_notifications_title)
        views.switchEntry.description = stringProvider.getString(R.string.device_manager_push_notifications_description)
        // Fires only for changes made by the user, because setChecked in render detaches this
        // listener while it sets the value.
        views.switchEntry.onCheckedChangeListener = { enabled ->
            withState(viewModel) { viewModel.handle(SessionOverviewAction.TogglePushNotifications(it.deviceId, enabled)) }
        }
        views.sessionInfo.onVerifyClickListener = { viewModel.handle(SessionOverviewAction.VerifySession) }
        views.sessionInfo.onDetailsClickListener = { withState(viewModel) { viewNavigator.goToSessionDetails(requireContext(), it.deviceId) } }
        // The sign-out action is sent from the lambda handed to the confirmation dialog builder,
        // not directly on the button tap.
        views.signOutButton.setOnClickListener {
            buildConfirmSignoutDialogUseCase.execute(requireContext()) { viewModel.handle(SessionOverviewAction.SignoutOtherSession) }.show()
        }
        // The current session and other sessions use different verification requests, chosen by
        // the event's isCurrentSession.
        viewModel.observeViewEvents { event ->
            when (event) {
                is SessionOverviewViewEvent.ShowVerifySession -> if (!event.isCurrentSession) {
                    (requireActivity() as VectorBaseActivity<*>).navigator.requestSessionVerification(requireActivity(), event.deviceId)
                } else {
                    (requireActivity() as VectorBaseActivity<*>).navigator.requestSelfSessionVerification(requireActivity())
                }
                SessionOverviewViewEvent.RequestReAuth -> startActivity(ReAuthActivity.newIntent(requireContext(), getString(R.string.devices_signout_confirm_title)))
                SessionOverviewViewEvent.SignoutSuccess -> {
                    Toast.makeText(requireContext(), R.string.device_manager_signout_done, Toast.LENGTH_SHORT).show()
                    // The screen closes once its session is signed out; the device it shows no
                    // longer exists.
                    viewNavigator.goBack(requireActivity())
                }
                is SessionOverviewViewEvent.SignoutError -> Toast.makeText(requireContext(), event.error.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
        // render runs for the current state and again for every later state.
        viewModel.onEach { render(it) }
    }

    private fun render(state: SessionOverviewViewState) {
        // Returns early while deviceInfo has no value, leaving the views as they were last
        // rendered.
        val deviceFullInfo = state.deviceInfo() ?: return
        // A null lastSeenTs gives a null lastSeen.
        val lastSeen = deviceFullInfo.deviceInfo.lastSeenTs?.let { dateFormatter.format(it, DateFormatKind.MESSAGE_DETAIL) }
        // Another session always shows the verify button; the current one shows it only when
        // canBeVerified. Last-seen details are shown only for other sessions.
        views.sessionInfo.render(
                SessionInfoViewState(
                        isCurrentSession = deviceFullInfo.isCurrentDevice,
                        deviceFullInfo = deviceFullInfo,
                        isVerifyButtonVisible = state.canBeVerified || !deviceFullInfo.isCurrentDevice,
                        isDetailsButtonVisible = true,
                        isLastSeenDetailsVisible = !deviceFullInfo.isCurrentDevice,
                        isShowingIpAddress = state.isShowingIpAddress,
                ),
                lastSeen
        )
        // Falls back to the device id when the session has no display name.
        views.overviewEntry.description = deviceFullInfo.deviceInfo.displayName ?: deviceFullInfo.deviceInfo.deviceId
        // Any status other than NOT_SUPPORTED shows the switch, and any status other than ENABLED
        // leaves it unchecked.
        views.switchEntry.isVisible = state.notificationsStatus != NotificationsStatus.NOT_SUPPORTED
        views.switchEntry.setChecked(state.notificationsStatus == NotificationsStatus.ENABLED)
        // The current session cannot be signed out from its own overview, so the button is hidden
        // for it.
        views.signOutButton.isVisible = !deviceFullInfo.isCurrentDevice
        // The button is disabled while state.isLoading is true, so a second sign-out cannot be
        // started then.
        views.signOutButton.isEnabled = !state.isLoading
    }
}
