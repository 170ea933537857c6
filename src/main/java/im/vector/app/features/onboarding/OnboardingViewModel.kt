/*
 * Turns each OnboardingAction from the screens into changes of OnboardingViewState and into
 * OnboardingViewEvents that tell the screens where to go. Most actions launch one coroutine kept
 * in currentJob. Assigning a new job cancels the previous one, so only the latest request runs,
 * and the CancellationException this causes is not shown. Homeserver choices go through
 * startAuthenticationFlow, and registration steps go to RegistrationActionHandler. Every
 * successful sign in or sign up ends in onSessionCreated, which saves and starts the session and
 * posts the event that leaves the onboarding or opens the profile picture step.
 */
package im.vector.app.features.onboarding

import android.content.Context
import app.factory.ViewModelFactoryDelegate
import app.settings.AppConfig
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.session.ConfigureAndStartSessionUseCase
import im.vector.app.features.VectorFeatures
import im.vector.app.features.VectorOverrides
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.extensions.toTrackingValue
import im.vector.app.features.analytics.plan.UserProperties
import im.vector.app.features.login.HomeServerConnectionConfigFactory
import im.vector.app.features.login.ReAuthHelper
import im.vector.app.features.onboarding.OnboardingAction.AuthenticateAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import platform.VectorViewModel
import resources.BuildMeta
import resources.StringProvider
import sdk.SdkInt
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid
import org.gallarel.android.sdk.api.auth.registration.Stage
import org.gallarel.android.sdk.api.session.Session
import store.sessionStoreOf

/**
 * Drives the onboarding: the homeserver, the sign in, the sign up with its stages, the password
 * reset and the personalisation. Navigation reaches the screens as [OnboardingViewEvents].
 */
class OnboardingViewModel(
        initialState: OnboardingViewState,
        private val applicationContext: Context,
        private val authenticationService: AuthenticationService,
        private val activeSessionHolder: ActiveSessionHolder,
        private val homeServerConnectionConfigFactory: HomeServerConnectionConfigFactory,
        private val reAuthHelper: ReAuthHelper,
        private val stringProvider: StringProvider,
        private val homeServerHistoryService: HomeServerHistoryService,
        private val vectorFeatures: VectorFeatures,
        private val analyticsTracker: AnalyticsTracker,
        private val uriFilenameResolver: UriFilenameResolver,
        private val directLoginUseCase: DirectLoginUseCase,
        private val startAuthenticationFlowUseCase: StartAuthenticationFlowUseCase,
        private val vectorOverrides: VectorOverrides,
        private val registrationActionHandler: RegistrationActionHandler,
        private val sdkInt: SdkInt,
        private val configureAndStartSessionUseCase: ConfigureAndStartSessionUseCase,
        private val buildMeta: BuildMeta,
        private val homeServerLocalConfig: AppConfig
) : VectorViewModel<OnboardingViewState, OnboardingAction, OnboardingViewEvents>(initialState) {

    /**
     * The assisted factory that creates the view model from its initial state.
     */
    interface Factory : MavericksAssistedViewModelFactory<OnboardingViewModel, OnboardingViewState> {
        override fun create(initialState: OnboardingViewState): OnboardingViewModel
    }

    /**
     * Lets Mavericks build this view model, as the activity's by viewModel() does, by delegating
     * to ViewModelFactoryDelegate for this class.
     */
    companion object : MavericksViewModelFactory<OnboardingViewModel, OnboardingViewState> by ViewModelFactoryDelegate(OnboardingViewModel::class.java)

    init {
        /**
         * The known servers are read once here. After that they are re-read only after a
         * successful homeserver selection and emptied when the history is cleared.
         */
        setState { copy(knownCustomHomeServersUrls = homeServerHistoryService.getKnownServersUrls()) }
        viewModelScope.launch {
            // first() takes only the value the override has now, so later changes to it are not
            // followed.
            val forceLoginFallback = vectorOverrides.forceLoginFallback.first()
            setState { copy(isForceLoginFallbackEnabled = forceLoginFallback) }
        }
    }

    /** The homeserver the app offers before the user picks another one. */
    val defaultHomeserverUrl: String
        get() = homeServerLocalConfig.homeServerUrl

    /**
     * The wizard is fetched from the service on every access rather than kept in a field.
     */
    private val loginWizard
        get() = authenticationService.getLoginWizard()

    private var currentJob: Job? = null
        set(value) {
            // A new request replaces the one in progress.
            field?.cancel()
            // Setting null is allowed; ResetAuthenticationAttempt does this to stop the running
            // request without starting another.
            field = value
        }

    /**
     * Actions that only change state or forward an event are applied here at once. Those that talk
     * to the server go through a handler that launches a job.
     */
    override fun handle(action: OnboardingAction) {
        when (action) {
            is OnboardingAction.SplashAction.OnGetStarted -> handleSplashAction(action)
            is OnboardingAction.SplashAction.OnIAlreadyHaveAnAccount -> handleSplashAction(action)
            is OnboardingAction.UpdateUseCase -> handleUpdateUseCase(action.useCase)
            // Clearing the choice means onSessionCreated stores no use case.
            OnboardingAction.ResetUseCase -> setState { copy(useCase = null) }
            is OnboardingAction.HomeServerChange -> handleHomeserverChange(action)
            is OnboardingAction.LoginWithToken -> handleLoginWithToken(action.loginToken)
            is OnboardingAction.WebLoginSuccess -> handleWebLoginSuccess(action)
            is OnboardingAction.ResetPassword -> handleResetPassword(action.email)
            // Resending uses the email stored after the first successful reset request; without
            // one, nothing happens.
            OnboardingAction.ResendResetPassword -> withState { state -> state.resetState.email?.let { handleResetPassword(it) } }
            OnboardingAction.ResetPasswordMailConfirmed -> _viewEvents.post(OnboardingViewEvents.OnResetPasswordBreakerConfirmed)
            is OnboardingAction.ConfirmNewPassword -> handleConfirmNewPassword(action)
            // Clears the progress and the stored email, but leaves any running job alone.
            OnboardingAction.ResetResetPassword -> setState { copy(isLoading = false, resetState = ResetState()) }
            is AuthenticateAction.Login -> handleLogin(action)
            is AuthenticateAction.LoginDirect -> handleDirectLogin(action)
            is AuthenticateAction.Register -> handleRegisterAction(
                    RegisterAction.CreateAccount(action.username, action.password, action.initialDeviceName)
            )
            is OnboardingAction.PostRegisterAction -> handleRegisterAction(action.registerAction)
            OnboardingAction.ResetAuthenticationAttempt -> {
                // Cancels the running request through the currentJob setter. Its failure handler
                // then skips the cancellation, which is why loading is cleared below.
                currentJob = null
                authenticationService.cancelPendingLoginOrRegistration()
                setState { copy(isLoading = false) }
            }
            OnboardingAction.ClearHomeServerHistory -> {
                homeServerHistoryService.clearHistory()
                // The state is emptied directly rather than read back from the service.
                setState { copy(knownCustomHomeServersUrls = emptyList()) }
            }
            is OnboardingAction.PostViewEvent -> _viewEvents.post(action.viewEvent)
            is OnboardingAction.ProfilePictureSelected -> setState {
                copy(personalizationState = personalizationState.copy(selectedPictureUri = action.uri))
            }
            OnboardingAction.SaveSelectedProfilePicture -> handleSaveProfilePicture()
            // Skipping the picture finishes the personalisation without any request.
            OnboardingAction.UpdateProfilePictureSkipped -> _viewEvents.post(OnboardingViewEvents.OnPersonalizationComplete)
        }
    }

    /**
     * The flow is stored first, because later steps such as homeserver changes and web login read
     * it from the state.
     */
    private fun handleSplashAction(action: OnboardingAction.SplashAction) {
        setState { copy(onboardingFlow = action.onboardingFlow) }
        when {
            // Sign up with the use case feature enabled closes the sheet and asks for the use case
            // first. handleUpdateUseCase then starts the flow. Any other case starts the flow on
            // the default homeserver, with the progress shown in the sheet.
            action.onboardingFlow == OnboardingFlow.SignUp && vectorFeatures.isOnboardingUseCaseEnabled() -> {
                _viewEvents.post(OnboardingViewEvents.Dismiss)
                _viewEvents.post(OnboardingViewEvents.OpenUseCaseSelection)
            }
            else -> startAuthenticationFlow(defaultHomeserverUrl, action.onboardingFlow, showInSheet = true)
        }
    }

    private fun handleUpdateUseCase(useCase: FtueUseCase) {
        setState { copy(useCase = useCase) }
        // showInSheet is false here because the sheet was dismissed before the use case selection
        // opened.
        startAuthenticationFlow(defaultHomeserverUrl, OnboardingFlow.SignUp, showInSheet = false)
    }

    private fun handleHomeserverChange(action: OnboardingAction.HomeServerChange) {
        // The flow is the one the user is in: it is read from the state when the request runs.
        startAuthenticationFlow(action.homeServerUrl, flow = null, showInSheet = false, isEdit = action is OnboardingAction.HomeServerChange.EditHomeServer)
    }

    /**
     * Selects the homeserver and opens the form of the flow. [showInSheet] tells the bottom sheet the
     * flow started from to show its progress and close once the homeserver answered. A null [flow]
     * keeps the flow of the state.
     */
    private fun startAuthenticationFlow(homeServerUrl: String, flow: OnboardingFlow?, showInSheet: Boolean, isEdit: Boolean = false) {
        // A URL the factory cannot turn into a config fails at once. No job is started, and any
        // running request continues.
        val config = homeServerConnectionConfigFactory.create(homeServerUrl)
        if (config == null) {
            _viewEvents.post(OnboardingViewEvents.Failure(IllegalArgumentException(stringProvider.getString(resources.R.string.login_error_invalid_home_server))))
            return
        }
        // Assigning the job cancels whatever request was running before.
        currentJob = viewModelScope.launch {
            setState { copy(isLoading = true) }
            // awaitState applies pending state changes first. An edited homeserver while signing
            // up, for example, reads SignUp here.
            val onboardingFlow = flow ?: awaitState().onboardingFlow
            if (showInSheet) _viewEvents.post(OnboardingViewEvents.ShowCreateProgress(true))
            // runCatching also catches the cancellation caused by a newer request, which the
            // failure branch filters out.
            runCatching { startAuthenticationFlowUseCase.execute(config) }
                    .onSuccess { result ->
                        homeServerHistoryService.addHomeServerToHistory(homeServerUrl)
                        setState {
                            copy(
                                    isLoading = false,
                                    selectedHomeserver = result.selectedHomeserver,
                                    knownCustomHomeServersUrls = homeServerHistoryService.getKnownServersUrls()
                            )
                        }
                        // The sheet hides its progress and is dismissed only when the flow started
                        // from it.
                        if (showInSheet) {
                            _viewEvents.post(OnboardingViewEvents.ShowCreateProgress(false))
                            _viewEvents.post(OnboardingViewEvents.Dismiss)
                        }
                        // The outdated warning is posted in addition to the navigation event
                        // below, not instead of it.
                        if (result.isHomeserverOutdated) {
                            _viewEvents.post(OnboardingViewEvents.OutdatedHomeserver)
                        }
                        // An edit keeps the current form and only reports the change. Otherwise
                        // SignUp opens the register form, and SignIn or SignInSignUp opens the
                        // login form.
                        _viewEvents.post(
                                when {
                                    isEdit -> OnboardingViewEvents.OnHomeserverEdited
                                    onboardingFlow == OnboardingFlow.SignUp -> OnboardingViewEvents.OpenCombinedRegister
                                    else -> OnboardingViewEvents.OpenCombinedLogin
                                }
                        )
                    }
                    .onFailure {
                        // A request replaced by the next one is cancelled: the next one owns the progress.
                        if (it is CancellationException) return@onFailure
                        // On a real failure the progress stops and the sheet is not dismissed, so
                        // the user can try again from it.
                        setState { copy(isLoading = false) }
                        if (showInSheet) _viewEvents.post(OnboardingViewEvents.ShowCreateProgress(false))
                        if (it !is CancellationException) _viewEvents.post(OnboardingViewEvents.Failure(it))
                    }
        }
    }

    /**
     * Signs in with a password through the current login wizard.
     */
    private fun handleLogin(action: AuthenticateAction.Login) {
        currentJob = viewModelScope.launch {
            setState { copy(isLoading = true) }
            runCatching { loginWizard.loginWithPassword(action.username, action.password, action.initialDeviceName) }
                    .onSuccess {
                        // The password goes to reAuthHelper before the session is saved and
                        // started.
                        reAuthHelper.setData(action.password)
                        onSessionCreated(it, AuthenticationDescription.Login)
                    }
                    .onFailure { onFailure(it) }
        }
    }

    private fun handleDirectLogin(action: AuthenticateAction.LoginDirect) {
        currentJob = viewModelScope.launch {
            setState { copy(isLoading = true) }
            // upstreamUrl may be missing or unusable, and then config is null. DirectLoginUseCase
            // then derives the homeserver from the user id's domain.
            val config = homeServerConnectionConfigFactory.create(awaitState().selectedHomeserver.upstreamUrl)
            // The use case already returns a Result, so no runCatching is needed here.
            directLoginUseCase.execute(action, config)
                    .onSuccess {
                        reAuthHelper.setData(action.password)
                        onSessionCreated(it, AuthenticationDescription.Login)
                    }
                    .onFailure { onFailure(it) }
        }
    }

    /**
     * Handles the token that OnboardingActivity takes from a redirect. The session is always
     * recorded as a login, whatever the flow.
     */
    private fun handleLoginWithToken(loginToken: String) {
        currentJob = viewModelScope.launch {
            setState { copy(isLoading = true) }
            runCatching { loginWizard.loginWithToken(loginToken) }
                    .onSuccess { onSessionCreated(it, AuthenticationDescription.Login) }
                    .onFailure { onFailure(it) }
        }
    }

    private fun handleWebLoginSuccess(action: OnboardingAction.WebLoginSuccess) {
        currentJob = viewModelScope.launch {
            setState { copy(isLoading = true) }
            val state = awaitState()
            // Only the SignUp flow counts as a registration, which can lead to the profile picture
            // step. SignIn and SignInSignUp count as logins.
            val description = when (state.onboardingFlow) {
                OnboardingFlow.SignUp -> AuthenticationDescription.Register(AuthenticationDescription.AuthenticationType.Other)
                else -> AuthenticationDescription.Login
            }
            runCatching {
                // Falls back to the default homeserver when none was selected. An unusable URL
                // makes error() throw inside runCatching, so it is shown as a failure.
                val config = homeServerConnectionConfigFactory.create(state.selectedHomeserver.upstreamUrl ?: defaultHomeserverUrl)
                        ?: error(stringProvider.getString(resources.R.string.login_error_invalid_home_server))
                authenticationService.createSessionFromSso(config, action.credentials)
            }
                    .onSuccess { onSessionCreated(it, description) }
                    .onFailure { onFailure(it) }
        }
    }

    /**
     * Runs one registration step through RegistrationActionHandler and picks the next screen from
     * the result.
     */
    private fun handleRegisterAction(action: RegisterAction) {
        currentJob = viewModelScope.launch {
            // The email validation check does not set loading, so the waiting screen is not
            // blocked by a progress while it polls.
            if (!action.ignoresResult()) setState { copy(isLoading = true) }
            if (action is RegisterAction.AddThreePid) {
                // The email is kept in the state for an Email three-pid, and cleared for a phone
                // number.
                setState { copy(registrationState = registrationState.copy(email = (action.threePid as? RegisterThreePid.Email)?.email)) }
            }
            when (val result = registrationActionHandler.processAction(action)) {
                is RegistrationActionHandler.Result.RegistrationComplete -> onSessionCreated(
                        result.session,
                        AuthenticationDescription.Register(AuthenticationDescription.AuthenticationType.Password)
                )
                is RegistrationActionHandler.Result.NextStage -> {
                    // Any stage result ends the progress before the next screen is chosen.
                    setState { copy(isLoading = false) }
                    // Once an email is sent, the screen waits for its link rather than showing the stage again.
                    val event = when (action) {
                        is RegisterAction.AddThreePid -> when (val threePid = action.threePid) {
                            is RegisterThreePid.Email -> OnboardingViewEvents.OnSendEmailSuccess(threePid.email)
                            is RegisterThreePid.Msisdn -> OnboardingViewEvents.OnSendMsisdnSuccess(threePid.msisdn)
                        }
                        is RegisterAction.CheckIfEmailHasBeenValidated -> if (result.stage !is Stage.Email) OnboardingViewEvents.DisplayRegistrationStage(result.stage) else {
                            // Not validated yet: asks again a bit later, until the account exists.
                            handleRegisterAction(RegisterAction.CheckIfEmailHasBeenValidated(EMAIL_VALIDATION_POLL_MILLIS))
                            // The new check is launched and assigned to currentJob, which cancels
                            // the coroutine running this code. Only this null follows, so no event
                            // is posted for the unvalidated email.
                            null
                        }
                        else -> OnboardingViewEvents.DisplayRegistrationStage(result.stage)
                    }
                    event?.let { _viewEvents.post(it) }
                }
                RegistrationActionHandler.Result.StartRegistration -> {
                    setState { copy(isLoading = false) }
                    // Posted when the handler asks for the registration to start over.
                    _viewEvents.post(OnboardingViewEvents.DisplayStartRegistration)
                }
                RegistrationActionHandler.Result.UnsupportedStage -> {
                    setState { copy(isLoading = false) }
                    // Posted when the next stage is one the handler cannot process.
                    _viewEvents.post(OnboardingViewEvents.DisplayRegistrationFallback)
                }
                RegistrationActionHandler.Result.MissingNextStage -> {
                    setState { copy(isLoading = false) }
                    // The homeserver gave no next stage, which is shown as a failure with its own
                    // message.
                    _viewEvents.post(OnboardingViewEvents.Failure(IllegalStateException(stringProvider.getString(resources.R.string.login_error_no_next_stage))))
                }
                is RegistrationActionHandler.Result.Error -> {
                    // A failed email check only clears loading and queues no further check, so the
                    // polling stops there. Every other step shows its error through onFailure.
                    if (action.ignoresResult()) setState { copy(isLoading = false) } else onFailure(result.cause)
                }
            }
        }
    }

    /**
     * Asks the homeserver to send the reset mail. The email is then kept in ResetState for a
     * resend.
     */
    private fun handleResetPassword(email: String) {
        currentJob = viewModelScope.launch {
            setState { copy(isLoading = true) }
            runCatching { loginWizard.resetPassword(email) }
                    .onSuccess {
                        setState { copy(isLoading = false, resetState = ResetState(email = email)) }
                        _viewEvents.post(OnboardingViewEvents.OnResetPasswordEmailConfirmationSent(email))
                    }
                    .onFailure { onFailure(it) }
        }
    }

    /**
     * Runs once the user confirmed the mail. It sets the new password, passes on whether to sign
     * out all devices, and clears the reset state on success.
     */
    private fun handleConfirmNewPassword(action: OnboardingAction.ConfirmNewPassword) {
        currentJob = viewModelScope.launch {
            setState { copy(isLoading = true) }
            runCatching { loginWizard.resetPasswordMailConfirmed(action.newPassword, action.signOutAllDevices) }
                    .onSuccess {
                        setState { copy(isLoading = false, resetState = ResetState()) }
                        _viewEvents.post(OnboardingViewEvents.OnResetPasswordComplete)
                    }
                    .onFailure { onFailure(it) }
        }
    }

    /**
     * Uploads the picked avatar. Without a selected picture it posts a failure and starts no
     * request.
     */
    private fun handleSaveProfilePicture() {
        withState { state ->
            val uri = state.personalizationState.selectedPictureUri
            if (uri == null) {
                _viewEvents.post(OnboardingViewEvents.Failure(IllegalStateException(stringProvider.getString(resources.R.string.onboarding_no_picture_selected))))
                return@withState
            }
            currentJob = viewModelScope.launch {
                setState { copy(isLoading = true) }
                runCatching {
                    // The active session exists at this point because onSessionCreated saved it
                    // before the profile picture step opened.
                    val session = activeSessionHolder.getActiveSession()
                    // When the URI gives no file name, UUID_FILENAME is used.
                    session.profileService().updateAvatar(session.myUserId(), uri, uriFilenameResolver.getFilenameFromUri(uri) ?: UUID_FILENAME)
                }
                        .onSuccess {
                            setState { copy(isLoading = false) }
                            _viewEvents.post(OnboardingViewEvents.OnPersonalizationComplete)
                        }
                        .onFailure { onFailure(it) }
            }
        }
    }

    /**
     * Shared by the handlers: a cancellation caused by a newer request is ignored, and any other
     * error stops the progress and is posted.
     */
    private fun onFailure(throwable: Throwable) {
        // A request replaced by the next one is cancelled: that is no failure to show.
        if (throwable is CancellationException) return
        setState { copy(isLoading = false) }
        _viewEvents.post(OnboardingViewEvents.Failure(throwable))
    }

    /**
     * The use case is stored in the session's store and sent to analytics only if one was chosen.
     * The session is then saved as active, the authentication service is reset, and the session is
     * configured and started. After that the description is recorded and the screens are told
     * where to go.
     */
    private suspend fun onSessionCreated(session: Session, authenticationDescription: AuthenticationDescription) {
        val state = awaitState()
        state.useCase?.let { useCase ->
            session.sessionStoreOf(applicationContext).setUseCase(useCase)
            analyticsTracker.updateUserProperties(UserProperties(useCase = useCase.toTrackingValue()))
        }
        activeSessionHolder.saveSession(session)
        authenticationService.reset()
        configureAndStartSessionUseCase.execute(session)
        setState {
            copy(isLoading = false, selectedAuthenticationState = SelectedAuthenticationState(authenticationDescription))
        }
        // Waits until the state change above is applied, so the screens see the recorded
        // description when the event arrives.
        awaitState()
        // A registration opens the profile picture step when personalisation is enabled, and
        // otherwise ends with OnAccountCreated. A login ends with OnAccountSignedIn.
        _viewEvents.post(
                when (authenticationDescription) {
                    is AuthenticationDescription.Register -> if (vectorFeatures.isOnboardingPersonalizeEnabled()) {
                        OnboardingViewEvents.OnChooseProfilePicture
                    } else {
                        OnboardingViewEvents.OnAccountCreated
                    }
                    AuthenticationDescription.Login -> OnboardingViewEvents.OnAccountSignedIn
                }
        )
    }
}

/** The file name an avatar is uploaded under when its picked file has none. */
private const val UUID_FILENAME = "avatar"

/**
 * The 10 000 ms, ten seconds, passed as delayMillis with each email validation check.
 */
private const val EMAIL_VALIDATION_POLL_MILLIS = 10_000L
