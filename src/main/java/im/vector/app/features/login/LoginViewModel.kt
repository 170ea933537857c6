/*
 * Turns the login screens' actions into calls to the authentication service. A homeserver url is
 * checked and its login flow fetched; then sign-up works through registration stages, while
 * sign-in and stages without a screen open the web login page. A session from any path is saved,
 * started and announced as OnLoginSuccess. Each request runs as a coroutine stored in currentJob,
 * whose setter cancels the previous one, so only the latest request goes on and a cancelled one is
 * never shown as a failure. Screens learn results through the state and one-shot view events.
 */
package im.vector.app.features.login

import android.content.Context
import app.factory.ViewModelFactoryDelegate
import app.settings.AppConfig
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.session.ConfigureAndStartSessionUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.Stage
import org.gallarel.android.sdk.api.session.Session
import platform.VectorViewModel
import resources.R
import resources.StringProvider

/**
 * Drives the login screens: the homeserver, then the sign in on its web page, or the sign up with
 * the stages the app shows (captcha and terms) and the web page for the others.
 */
class LoginViewModel(
        initialState: LoginViewState,
        private val applicationContext: Context,
        private val authenticationService: AuthenticationService,
        private val activeSessionHolder: ActiveSessionHolder,
        private val homeServerConnectionConfigFactory: HomeServerConnectionConfigFactory,
        private val reAuthHelper: ReAuthHelper,
        private val stringProvider: StringProvider,
        private val homeServerHistoryService: HomeServerHistoryService,
        private val configureAndStartSessionUseCase: ConfigureAndStartSessionUseCase,
        private val homeServerLocalConfig: AppConfig
) : VectorViewModel<LoginViewState, LoginAction, LoginViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<LoginViewModel, LoginViewState> {
        override fun create(initialState: LoginViewState): LoginViewModel
    }

    companion object : MavericksViewModelFactory<LoginViewModel, LoginViewState> by ViewModelFactoryDelegate(LoginViewModel::class.java)

    init {
        /**
         * Known urls are loaded once at creation, so the list is filled before any server is
         * chosen; each successful flow fetch refreshes it.
         */
        setState { copy(knownCustomHomeServersUrls = homeServerHistoryService.getKnownServersUrls()) }
    }

    /** The homeserver the app offers before the user types another one. */
    val defaultHomeserverUrl: String
        get() = homeServerLocalConfig.homeServerUrl

    /**
     * A getter, so each use asks the service for its registration wizard rather than keeping one.
     */
    private val registrationWizard
        get() = authenticationService.getRegistrationWizard()

    private var currentJob: Job? = null
        set(value) {
            // Assigning a job cancels the previous one, so a new request replaces the running one;
            // assigning null, as ResetLogin does, only cancels.
            field?.cancel()
            field = value
        }

    override fun handle(action: LoginAction) {
        when (action) {
            is LoginAction.UpdateSignMode -> {
                setState { copy(signMode = action.signMode) }
                _viewEvents.post(LoginViewEvents.OnSignModeSelected(action.signMode))
            }
            is LoginAction.UpdateHomeServer -> handleUpdateHomeserver(action.homeServerUrl)
            is LoginAction.CaptchaDone -> runRegistrationStep { registrationWizard.performReCaptcha(action.captchaResponse) }
            LoginAction.AcceptTerms -> runRegistrationStep { registrationWizard.acceptTerms() }
            is LoginAction.WebLoginSuccess -> handleWebLoginSuccess(action)
            is LoginAction.LoginWithToken -> launchLogin { authenticationService.getLoginWizard().loginWithToken(action.loginToken) }
            // Reset cancels the local job and the service's pending login or registration, and
            // clears loading; the sign mode and urls stay as they are.
            LoginAction.ResetLogin -> {
                currentJob = null
                authenticationService.cancelPendingLoginOrRegistration()
                setState { copy(isLoading = false) }
            }
        }
    }

    private fun handleUpdateHomeserver(url: String) {
        val config = homeServerConnectionConfigFactory.create(url)
        // A url the factory cannot turn into a config fails at once, with no loading state and no
        // job started.
        if (config == null) {
            _viewEvents.post(LoginViewEvents.Failure(IllegalArgumentException(stringProvider.getString(R.string.login_error_invalid_home_server))))
            return
        }
        currentJob = viewModelScope.launch {
            setState { copy(isLoading = true) }
            // runCatching also catches the cancellation of this job when a newer request replaces
            // it.
            runCatching { authenticationService.getLoginFlow(config) }
                    .onSuccess { flow ->
                        homeServerHistoryService.addHomeServerToHistory(url)
                        setState {
                            copy(
                                    isLoading = false,
                                    homeServerUrlFromUser = url,
                                    homeServerUrl = flow.homeServerUrl,
                                    supportedLoginTypes = flow.supportedLoginTypes,
                                    knownCustomHomeServersUrls = homeServerHistoryService.getKnownServersUrls()
                            )
                        }
                        // The outdated warning is posted before OnLoginFlowRetrieved, so the
                        // screens still go on after it.
                        if (flow.isOutdatedHomeserver) _viewEvents.post(LoginViewEvents.OutdatedHomeserver)
                        _viewEvents.post(LoginViewEvents.OnLoginFlowRetrieved)
                        // awaitState gives the mode set by UpdateSignMode. SignUp fetches the
                        // registration flow, while SignIn or Unknown opens the web page.
                        when (awaitState().signMode) {
                            SignMode.SignUp -> runRegistrationStep { registrationWizard.getRegistrationFlow() }
                            else -> _viewEvents.post(LoginViewEvents.OpenWebLogin)
                        }
                    }
                    .onFailure {
                        // Rethrowing lets the replaced coroutine end as cancelled instead of
                        // posting a failure.
                        if (it is CancellationException) throw it
                        onFailure(it)
                    }
        }
    }

    /** Runs a registration step; shows the next stage, the web page for a stage the app has no screen for, or logs in. */
    private fun runRegistrationStep(step: suspend () -> RegistrationResult) {
        currentJob = viewModelScope.launch {
            setState { copy(isLoading = true) }
            runCatching { step() }
                    .onSuccess { result ->
                        setState { copy(isLoading = false) }
                        when (result) {
                            is RegistrationResult.Success -> onSessionCreated(result.session)
                            is RegistrationResult.FlowResponse -> {
                                // The first mandatory missing stage wins, else the first missing
                                // one: for missing stages [optional Terms, mandatory ReCaptcha] it
                                // is ReCaptcha. With no missing stage, next is null and falls to
                                // the web page branch.
                                val next = result.flowResult.missingStages.firstOrNull { it.mandatory } ?: result.flowResult.missingStages.firstOrNull()
                                // Captcha and terms have screens of their own. A dummy stage needs
                                // no input, so it is submitted at once and its result goes through
                                // this same handling. Any other stage opens the web page.
                                when (next) {
                                    is Stage.ReCaptcha, is Stage.Terms -> _viewEvents.post(LoginViewEvents.RegistrationStage(next))
                                    is Stage.Dummy -> runRegistrationStep { registrationWizard.dummy() }
                                    else -> _viewEvents.post(LoginViewEvents.OpenWebLogin)
                                }
                            }
                        }
                    }
                    .onFailure { onFailure(it) }
        }
    }

    private fun handleWebLoginSuccess(action: LoginAction.WebLoginSuccess) {
        launchLogin {
            // The url the server answered from is preferred, else the default. An unusable url
            // throws through error() inside launchLogin, which reports it as a Failure event.
            val config = homeServerConnectionConfigFactory.create(awaitState().homeServerUrl ?: defaultHomeserverUrl)
                    ?: error(stringProvider.getString(R.string.login_error_invalid_home_server))
            authenticationService.createSessionFromSso(config, action.credentials)
        }
    }

    /**
     * Runs a login that yields a session, replacing any running request; success goes to
     * onSessionCreated and failure to onFailure.
     */
    private fun launchLogin(login: suspend () -> Session) {
        currentJob = viewModelScope.launch {
            setState { copy(isLoading = true) }
            runCatching { login() }
                    .onSuccess { onSessionCreated(it) }
                    .onFailure { onFailure(it) }
        }
    }

    private fun onFailure(throwable: Throwable) {
        // A request replaced by the next one is cancelled: that is no failure to show.
        if (throwable is CancellationException) return
        setState { copy(isLoading = false) }
        _viewEvents.post(LoginViewEvents.Failure(throwable))
    }

    /**
     * OnLoginSuccess is posted only after the session has been saved, the authentication service
     * reset and the session started.
     */
    private fun onSessionCreated(session: Session) {
        activeSessionHolder.saveSession(session)
        authenticationService.reset()
        configureAndStartSessionUseCase.execute(session)
        setState { copy(isLoading = false) }
        _viewEvents.post(LoginViewEvents.OnLoginSuccess)
    }
}
