/*
 * Drives the home activity. At creation it follows the first sync of the active session into the
 * state and, when the state holds an authentication description, clears the kept password and may
 * record a sign-up. The first ViewStarted launches one coroutine that stops a leftover voice
 * broadcast, posts at most one of the analytics opt-in or release notes events, then checks the
 * threads migration and the wallet binding of the account. Every wallet binding request, whether
 * from that check or from a typed address, goes through bind, which brackets the request with
 * progress events and turns its status string into one outcome event.
 */
package im.vector.app.features.home

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.VectorFeatures
import im.vector.app.features.analytics.AnalyticsConfig
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.plan.Signup
import im.vector.app.features.analytics.store.AnalyticsStore
import im.vector.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore
import im.vector.app.features.login.ReAuthHelper
import im.vector.app.features.login.ReSignHelper
import im.vector.app.features.onboarding.AuthenticationDescription
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.voicebroadcast.recording.usecase.StopOngoingVoiceBroadcastUseCase
import kotlinx.coroutines.flow.first
import org.gallarel.android.sdk.internal.session.profile.BIndAddressStatus
import timber.log.Timber
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import platform.VectorViewModel
import raw.RawService
import settings.LightweightSettingsStorage

/**
 * The home activity's view model: it follows the first sync of the session, and runs the one-time
 * checks of the home screen (analytics opt-in, release notes, threads).
 */
class HomeActivityViewModel(
        initialState: HomeActivityViewState,
        private val activeSessionHolder: ActiveSessionHolder,
        private val rawService: RawService,
        private val reAuthHelper: ReAuthHelper,
        private val reSignHelper: ReSignHelper,
        private val analyticsStore: AnalyticsStore,
        private val lightweightSettingsStorage: LightweightSettingsStorage,
        private val vectorPreferences: VectorPreferences,
        private val analyticsTracker: AnalyticsTracker,
        private val analyticsConfig: AnalyticsConfig,
        private val releaseNotesPreferencesStore: ReleaseNotesPreferencesStore,
        private val vectorFeatures: VectorFeatures,
        private val stopOngoingVoiceBroadcastUseCase: StopOngoingVoiceBroadcastUseCase,
) : VectorViewModel<HomeActivityViewState, HomeActivityViewActions, HomeActivityViewEvents>(initialState) {

    /**
     * Builds this view model from its initial state, for the companion factory below to use.
     */
    interface Factory : MavericksAssistedViewModelFactory<HomeActivityViewModel, HomeActivityViewState> {
        override fun create(initialState: HomeActivityViewState): HomeActivityViewModel
    }

    /**
     * Lets Mavericks create the view model through ViewModelFactoryDelegate for this class.
     */
    companion object : MavericksViewModelFactory<HomeActivityViewModel, HomeActivityViewState> by ViewModelFactoryDelegate(HomeActivityViewModel::class.java)

    /**
     * Guards onViewStarted, so the one-time checks run at most once for each instance of this view
     * model, even when the view starts again.
     */
    private var checksDone = false

    init {
        observeInitialSync()
        notifyNewSession()
    }

    private fun observeInitialSync() {
        // With no active session there is no sync to follow, so initialSyncStep keeps its initial
        // null.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        // Each step is copied into the state as it is emitted, for as long as viewModelScope
        // lives.
        session.initialSyncStep()
                .onEach { step -> setState { copy(initialSyncStep = step) } }
                .launchIn(viewModelScope)
    }

    /**
     * The state is read once, at creation. With no authentication description in it, both the
     * password reset and the sign-up capture are skipped.
     */
    private fun notifyNewSession() = withState { state ->
        val description = state.authenticationDescription ?: return@withState
        // The password kept for the first steps of a new session is not needed past the home screen.
        reAuthHelper.reset()
        if (description is AuthenticationDescription.Register) {
            // Only a registration is captured, under the name of its authentication type. A login
            // captures nothing.
            analyticsTracker.capture(Signup(authenticationType = description.type.name))
        }
    }

    override fun handle(action: HomeActivityViewActions) {
        when (action) {
            HomeActivityViewActions.ViewStarted -> onViewStarted()
            // The store write suspends, so it runs in a coroutine. onViewStarted reads this same
            // flag, so the release notes are not offered again once it is set.
            HomeActivityViewActions.ReleaseNotesShown -> viewModelScope.launch { releaseNotesPreferencesStore.setAppLayoutOnboardingShown(true) }
            is HomeActivityViewActions.SubmitAddress -> handleSubmitAddress(action.address)
        }
    }

    private fun onViewStarted() {
        if (checksDone) return
        checksDone = true
        // The steps run in order in one coroutine, so the broadcast is stopped before any dialog
        // event is posted.
        viewModelScope.launch {
            // A voice broadcast left running by a previous run of the app is stopped.
            stopOngoingVoiceBroadcastUseCase.execute()
            // The opt-in comes first. When both are due, only the opt-in is posted on this start,
            // and checksDone keeps this view model from offering the notes later.
            if (analyticsConfig.isEnabled && !analyticsStore.didAskUserConsentFlow.first()) {
                _viewEvents.post(HomeActivityViewEvents.ShowAnalyticsOptIn)
            } else if (vectorFeatures.isNewAppLayoutFeatureEnabled() && !releaseNotesPreferencesStore.appLayoutOnboardingShown.first()) {
                _viewEvents.post(HomeActivityViewEvents.ShowReleaseNotes)
            }
            // Runs whichever dialog event was posted above, so its notice may follow one.
            checkThreadsMigration()
            checkWalletBinding()
        }
    }

    /**
     * The account needs a wallet address bound to it. Right after a wallet login, the nonce the
     * wallet signed binds its address at once; else the user is asked to connect a wallet, or to
     * confirm a binding that waits.
     */
    private suspend fun checkWalletBinding() {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        val profileService = session.profileService()
        try {
            // The status is read for the user's own id. Any failure here, in parsing or in
            // posting, goes to the catch below.
            val bindStatus = profileService.getBindAddressStatus(session.myUserId)
            when (BIndAddressStatus.from(bindStatus.status)) {
                BIndAddressStatus.NOT_BOUND -> {
                    // The nonce kept from a wallet login and the wallet address saved in the
                    // preferences; both are read before the helper is reset.
                    val signedNonce = reSignHelper.data
                    val address = vectorPreferences.getWalletConnectAddress()
                    // Reset before any attempt, so a kept nonce is used at most once, even when
                    // the binding that follows fails.
                    reSignHelper.reset()
                    // Both values are needed to bind at once. If either is null, the user is asked
                    // to connect a wallet instead.
                    if (signedNonce != null && address != null) {
                        bind { profileService.bindAddress(address, signedNonce) }
                    } else {
                        _viewEvents.post(HomeActivityViewEvents.ShowNoticeBind)
                    }
                }
                // The address that waits for confirmation comes from the same status response.
                BIndAddressStatus.WAITING_CONFIRM -> _viewEvents.post(HomeActivityViewEvents.ShowConfirmAddress(bindStatus.pub_address))
                else -> Unit
            }
        } catch (failure: Throwable) {
            // Only logged: the home carries on, and no binding event is posted for this start.
            Timber.w(failure, "## Home: cannot read the wallet binding of the account")
        }
    }

    private fun handleSubmitAddress(address: String) {
        // With no active session, the typed address is dropped without any event.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        viewModelScope.launch {
            // Goes through the same bind as the wallet-login path, so the screen gets the same
            // progress and outcome events.
            bind { session.profileService().bindAddressWithVerify(address) }
        }
    }

    /** Runs a binding request and tells the screen how it went. */
    private suspend fun bind(request: suspend () -> String) {
        // Progress is shown before the request and hidden after it on every path, because a
        // failure becomes an event instead of escaping.
        _viewEvents.post(HomeActivityViewEvents.ShowBindProgress(true))
        val event = try {
            // The returned status string is parsed by BIndAddressStatus.from. Bound, already bound
            // and waiting for confirmation all count as success, BOUND_FAILED becomes
            // AddressAlreadyUsed, and any other status is reported as BindHttpError.
            when (BIndAddressStatus.from(request())) {
                BIndAddressStatus.PUB_ETH_BOUND_OK,
                BIndAddressStatus.WAITING_CONFIRM,
                BIndAddressStatus.ALREADY_BOUND -> HomeActivityViewEvents.BindSuccess
                BIndAddressStatus.BOUND_FAILED -> HomeActivityViewEvents.AddressAlreadyUsed
                else -> HomeActivityViewEvents.BindHttpError
            }
        } catch (failure: Throwable) {
            // A thrown request gives the same event as an unknown status.
            HomeActivityViewEvents.BindHttpError
        }
        // Progress is hidden first, so the outcome event reaches the screen with the progress
        // already gone.
        _viewEvents.post(HomeActivityViewEvents.ShowBindProgress(false))
        _viewEvents.post(event)
    }

    /** The user who had threads on before this build gets told once that they are now on for all. */
    private fun checkThreadsMigration() {
        // Due when threads are on in the preferences but not yet in the lightweight storage.
        // Setting them in the storage before posting makes the notice show at most once.
        if (vectorPreferences.areThreadMessagesEnabled() && !lightweightSettingsStorage.areThreadMessagesEnabled()) {
            lightweightSettingsStorage.setThreadMessagesEnabled(true)
            _viewEvents.post(HomeActivityViewEvents.NotifyUserForThreadsMigration)
        }
    }
}
