/*
 * Drives a wallet-address screen for sign-in, registration and binding an address to an account.
 * handle maps each WalletAction to a method that launches a coroutine in viewModelScope. That
 * method calls either the authentication service's wizards or the active session's profile
 * service, and reports results only as posted WalletViewState events, wrapped in progress events.
 * GetPubNonceSuccess carries a nonce with its address, and the login and confirm actions bring
 * that address back with a signNonce. Registration continues by calling handle again. A successful
 * login hands the new session to onSessionCreated, which saves and starts it and finally posts
 * Dismissed.
 */
package com.calbenex.app.features.walletconnect

import android.content.Context
import com.airbnb.mvrx.MavericksViewModelFactory
import platform.VectorViewModel as BaseViewModel
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.session.ConfigureAndStartSessionUseCase
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.extensions.toTrackingValue
import im.vector.app.features.analytics.plan.UserProperties
import im.vector.app.features.login.ReSignHelper
import im.vector.app.features.onboarding.AuthenticationDescription
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.internal.auth.registration.AuthParams
import org.gallarel.android.sdk.internal.auth.registration.PubRegistrationParams
import org.gallarel.android.sdk.internal.session.profile.BIndAddressStatus
import app.factory.ViewModelFactoryDelegate as MavericksFactoryDelegate
import org.gallarel.android.sdk.api.failure.ErrorUtils
import org.gallarel.android.sdk.api.session.Session
import store.sessionStoreOf
import org.gallarel.android.sdk.api.auth.registration.PubRegistrationResult
import org.gallarel.android.sdk.api.auth.registration.UserNameResult
import app.wallet.SelectWalletViewState
import app.wallet.SelectedAuthenticationState
import app.wallet.WalletAction
import app.wallet.WalletViewState
import logging.AppLog
import org.gallarel.android.sdk.api.auth.AuthenticationService

class SelectWalletViewModel(
        initialState: SelectWalletViewState,
        private val authenticationService: AuthenticationService,
        private val applicationContext: Context,
        private val analyticsTracker: AnalyticsTracker,
        private val activeSessionHolder: ActiveSessionHolder,
        private val configureAndStartSessionUseCase: ConfigureAndStartSessionUseCase,
        private val reSignHelper: ReSignHelper,
        private val vectorPreferences: VectorPreferences
) : BaseViewModel<SelectWalletViewState, WalletAction, WalletViewState>(initialState) {

    /**
     * Both wizard properties are getters that ask the service on every access rather than caching
     * a value. Calls made after authenticationService.reset() in onSessionCreated therefore get
     * whatever wizard the service returns at that time.
     */
    private val loginWizard
        get() = authenticationService.getLoginWizard()

    private val registrationWizard
        get() = authenticationService.getRegistrationWizard()


    /**
     * Fetches a nonce for a wallet without a signed-in session, through the registration wizard.
     * The nonce is posted together with the address it was fetched for.
     */
    fun getPubNonce(walletAddress: String) {

        viewModelScope.launch {
            kotlin.runCatching {
                _viewEvents.post(WalletViewState.ShowProgress(state = true))
                registrationWizard.getPubNonce(walletAddress)
            }.onSuccess { avail ->
                AppLog.tag("wallet-login").debug("get pub nonce success :  ${avail.nonce}")
                _viewEvents.post(WalletViewState.ShowProgress(state = false))
                // A null nonce is posted as an empty string, so GetPubNonceSuccess never carries
                // null here.
                _viewEvents.post(WalletViewState.GetPubNonceSuccess(nonce = avail.nonce ?: "", pubAddress = walletAddress))
            }.onFailure {
                _viewEvents.post(WalletViewState.ShowProgress(state = false))
                // A 400 response is reported as WalletNotRegistered. Every other failure ends the
                // flow with RequestFailed.
                if (ErrorUtils.isBadRequest(it)) {
                    AppLog.tag("wallet-login").debug("get pub nonce failure-> 400")
                    _viewEvents.post(WalletViewState.WalletNotRegistered)
                } else {
                    AppLog.tag("wallet-login").debug("get pub nonce failure-> http error")
                    _viewEvents.post(WalletViewState.RequestFailed)
                }
            }
        }
    }


    /**
     * Checks a username through the registration wizard. An exception posts RequestFailed. A
     * result that is neither Available nor Unavailable only clears the progress event and posts
     * nothing else.
     */
    fun checkUserNameAvailability(userName: String) {


        viewModelScope.launch {
            kotlin.runCatching {
                _viewEvents.post(WalletViewState.ShowProgress(state = true))
                registrationWizard.checkUserName(userName)
            }.onSuccess { avail ->
                _viewEvents.post(WalletViewState.ShowProgress(state = false))
                if (avail is UserNameResult.Available) {
                    _viewEvents.post(WalletViewState.UserNameAvailable(userName = userName))
                } else if (avail is UserNameResult.Unavailable) {
                    // The Unavailable result's own error is forwarded, so the screen can show the
                    // server's reason.
                    _viewEvents.post(WalletViewState.UserNameUnavailable(error = avail.error))
                }

            }.onFailure {
                _viewEvents.post(WalletViewState.ShowProgress(state = false))
                _viewEvents.post(WalletViewState.RequestFailed)
            }
        }

    }

    /**
     * Binds a signed address to the account of the active session. The status r is compared with
     * four BIndAddressStatus values in turn, and each match posts its own event. Any other value
     * is taken as the success path.
     */
    fun confirmPubAddress(pubAddress: String, signNonce: String) {

        viewModelScope.launch {
            val session = activeSessionHolder.getActiveSession()
            _viewEvents.post(WalletViewState.ShowProgress(state = true))
            val profileService = session.profileService()
            val r = profileService.bindAddress(
                    pubAddress = pubAddress,
                    signNonce = signNonce,
            )

            if (r == BIndAddressStatus.BOUND_FAILED.status) {
                _viewEvents.post(WalletViewState.Failed)
            } else if (r == BIndAddressStatus.VERIFICATION_FAILED.status) {
                _viewEvents.post(WalletViewState.VerifySignError)
            } else if (r == BIndAddressStatus.ALREADY_BOUND.status) {
                _viewEvents.post(WalletViewState.AddressAlreadyUsed)
            } else if (r == BIndAddressStatus.NOT_BOUND.status) {
                _viewEvents.post(WalletViewState.AddressNotBound)
            } else {

                // On the success path, the binding for the current user id is removed first. Then
                // pubAddress is stored as the wallet-connect address in preferences, and only
                // after that is Done posted.
                val myId = session.myUserId()
                session.profileService().removeBinding(myId)

                vectorPreferences.setWalletConnectAddress(address = pubAddress)
                _viewEvents.post(WalletViewState.Done)
            }
            // This is posted after whichever branch ran, so progress closes for errors and for
            // success alike.
            _viewEvents.post(WalletViewState.ShowProgress(state = false))


        }

    }

    /**
     * This is the single entry point for actions. pubRegistration also calls it to queue
     * GetPubNonce or the retry with auth, so those follow-up steps go through the same mapping.
     */
    override fun handle(action: WalletAction) {

        // Each branch starts its own coroutine except OnConnectWallet, which only forwards the
        // packageId as an event and does no network work.
        when (action) {

            is WalletAction.GetPubNonce ->
                getPubNonce(walletAddress = action.pubAddress)

            is WalletAction.ProfileGetPubNonce ->
                profileGetPubNonce(walletAddress = action.pubAddress)

            is WalletAction.WalletRegisterCheckName ->
                checkUserNameAvailability(userName = action.username)

            is WalletAction.PubWalletRegistration ->
                pubRegistration(pubAddress = action.pubAddress, userName = action.username, deviceName = action.deviceName)

            is WalletAction.PubWalletRegistrationWithAuth ->
                pubRegistration(pubAddress = action.pubAddress, userName = action.username, deviceName = action.deviceName, auth = action.auth)

            is WalletAction.PubWalletLogin ->
                pubWalletLogin(pubAddress = action.pubAddress, signNonce = action.signNonce)

            is WalletAction.ConfirmPubAddress ->
                confirmPubAddress(pubAddress = action.pubAddress, signNonce = action.signNonce)

            is WalletAction.OnConnectWallet -> _viewEvents.post(WalletViewState.ConnectWallet(packageId = action.packageId))

            is WalletAction.SubmitAddress -> pubAddressSubmit(pubAddress = action.pubAddress)

            is WalletAction.SubmitAddressAndVerify -> pubAddressSubmitWithVerify(pubAddress = action.pubAddress)

        }


    }

    /**
     * Does the same nonce fetch as getPubNonce, but through the active session's profile service
     * rather than the registration wizard. Its failures map to AddressNotBound or RequestFailed
     * instead of WalletNotRegistered.
     */
    fun profileGetPubNonce(walletAddress: String) {

        viewModelScope.launch {
            kotlin.runCatching {
                _viewEvents.post(WalletViewState.ShowProgress(state = true))
                val session = activeSessionHolder.getActiveSession()
                val profileService = session.profileService()
                profileService.getPubNonce(walletAddress)
            }.onSuccess { avail ->
                AppLog.tag("wallet-login").debug("profileGetPubNonce success :  ${avail.nonce}")
                _viewEvents.post(WalletViewState.ShowProgress(state = false))
                _viewEvents.post(WalletViewState.GetPubNonceSuccess(nonce = avail.nonce ?: "", pubAddress = walletAddress))
            }.onFailure {
                _viewEvents.post(WalletViewState.ShowProgress(state = false))
                AppLog.tag("wallet-login").debug("profileGetPubNonce failure-> http error")
                if (ErrorUtils.isBadRequest(it) && ErrorUtils.isNotFound(it)) {
                    _viewEvents.post(WalletViewState.AddressNotBound)
                } else {
                    _viewEvents.post(WalletViewState.RequestFailed)
                }
            }
        }


    }


    /**
     * Submits the address for binding with verification. If the status is anything other than
     * BOUND_FAILED or ALREADY_BOUND, it continues by fetching a nonce for the address through
     * profileGetPubNonce.
     */
    fun pubAddressSubmitWithVerify(pubAddress: String) {

        viewModelScope.launch {
            val session = activeSessionHolder.getActiveSession()
            _viewEvents.post(WalletViewState.ShowProgress(state = true))

            val r2 = session.profileService().bindAddressWithVerify(
                    bindAddress = pubAddress,
            )

            if (r2 == BIndAddressStatus.BOUND_FAILED.status) {
                _viewEvents.post(WalletViewState.SubmitAddressError)

            } else if (r2 == BIndAddressStatus.ALREADY_BOUND.status) {
                _viewEvents.post(WalletViewState.AddressAlreadyUsed)
            } else {
                // get nonce
                profileGetPubNonce(walletAddress = pubAddress)
            }

            // profileGetPubNonce launches its own coroutine and posts its own progress and result
            // events. This coroutine does not wait for it, so this ShowProgress(false) does not
            // depend on the nonce result.
            _viewEvents.post(WalletViewState.ShowProgress(state = false))
        }
    }


    /**
     * Registers a username for a wallet address. With auth set to null this is the first attempt.
     * PubWalletRegistrationWithAuth passes auth to make the single retry.
     */
    fun pubRegistration(pubAddress: String, userName: String, deviceName: String, auth: AuthParams? = null) {

        viewModelScope.launch {


            runCatching {
                _viewEvents.post(WalletViewState.ShowProgress(state = true))
                val params = PubRegistrationParams(
                        auth = auth,
                        pubAddress = pubAddress,
                        username = userName,
                        initialDeviceDisplayName = deviceName
                )

                // The whole params object is logged, including auth when it is present.
                AppLog.tag("wallet-login").debug("pub registration params -> $params")
                registrationWizard.register(params)
            }.onSuccess { avail ->

                _viewEvents.post(WalletViewState.ShowProgress(state = false))
                when (avail) {

                    is PubRegistrationResult.Success -> {

                        AppLog.tag("wallet-login").debug("pub registration success -> get pub nonce again")

                        // After a successful registration, the flow goes back to the nonce step
                        // for the same address, through getPubNonce via handle.
                        handle(WalletAction.GetPubNonce(pubAddress = pubAddress))
                    }


                    is PubRegistrationResult.NeedsAuth -> {

                        // For example, an error with a null deviceId and null flows gives
                        // AuthParams(type = "m.login.dummy", session = ""). Flows [[a, b], [c]]
                        // give type a, the first stage of the first flow.
                        val deviceId = avail.error.deviceId ?: ""
                        val stage = avail.error.flows?.firstOrNull()?.stages?.firstOrNull() ?: "m.login.dummy"

                        val params = AuthParams(type = stage, session = deviceId)

                        AppLog.tag("wallet-login").debug("pub registration failure -> 400 request again")
                        AppLog.tag("wallet-login").debug("pub registration failure -> $avail")
                        AppLog.tag("wallet-login").debug("pub registration failure -> $deviceId  --- $stage")

                        // This retries through handle, so the next register call carries these
                        // auth params. That call launches in its own coroutine, separate from this
                        // one. A call that already carried auth params is not retried again.
                        if (auth != null) {
                            _viewEvents.post(WalletViewState.RequestFailed)
                        } else {
                            handle(WalletAction.PubWalletRegistrationWithAuth(pubAddress = pubAddress, username = userName, deviceName = deviceName, auth = params))
                        }
                    }

                    is PubRegistrationResult.HttpError -> {
                        AppLog.tag("wallet-login").debug("pub registration failure -> http error")

                        // An HTTP error result and a thrown exception end the same way, with
                        // RequestFailed. The only difference is that this case is logged.
                        _viewEvents.post(WalletViewState.RequestFailed)
                    }
                }
            }.onFailure {
                // This catches anything thrown while building params or inside register. It does
                // not run for the result cases handled above.
                _viewEvents.post(WalletViewState.ShowProgress(state = false))
                _viewEvents.post(WalletViewState.RequestFailed)
            }
        }


    }


    /**
     * The order here is part of the contract. The use case from state goes to the session store
     * and to analytics before the session is saved and started. awaitState after setState suspends
     * until the reducer has run, so Dismissed is posted only once the new
     * selectedAuthenticationState is in place.
     */
    suspend fun onSessionCreated(session: Session, authenticationDescription: AuthenticationDescription) {

        // When state holds no useCase, both the session-store write and the analytics update are
        // skipped.
        val fuc = awaitState().useCase
        if (fuc != null) {
            val store = session.sessionStoreOf(applicationContext)
            store.setUseCase(fuc)

            // Analytics
            analyticsTracker.updateUserProperties(UserProperties(useCase = fuc.toTrackingValue()))
        }

        activeSessionHolder.saveSession(session)

        // Reset runs after the session is saved, once this login no longer needs the wizards.
        authenticationService.reset()

        configureAndStartSessionUseCase.execute(session)

        setState {
            copy(selectedAuthenticationState = SelectedAuthenticationState(description = authenticationDescription))
        }

        awaitState()

        _viewEvents.post(WalletViewState.Dismissed)

    }


    /**
     * Logs in with an address and a signed nonce through the login wizard. The signed nonce goes
     * to reSignHelper and the address goes to preferences before onSessionCreated runs, so both
     * are set by the time Dismissed is posted. On success no ShowProgress(false) is posted; the
     * flow ends with Dismissed.
     */
    fun pubWalletLogin(pubAddress: String, signNonce: String) {


        viewModelScope.launch {

            // A failure anywhere here, including session setup in onSessionCreated, lands in the
            // catch and ends with RequestFailed.
            try {
                _viewEvents.post(WalletViewState.ShowProgress(state = true))
                val session = loginWizard.login(pubAddress, signNonce)
                AppLog.tag("wallet-login").debug("pub wallet login success")
                reSignHelper.setData(signNonce)

                vectorPreferences.setWalletConnectAddress(address = pubAddress)
                onSessionCreated(session = session, authenticationDescription = AuthenticationDescription.Login)

            } catch (e: Throwable) {
                AppLog.tag("wallet-login").debug("pub wallet login http error")
                _viewEvents.post(WalletViewState.ShowProgress(state = false))

                _viewEvents.post(WalletViewState.RequestFailed)
            }
        }

    }


    /**
     * Makes the same bind call as pubAddressSubmitWithVerify. It reports with bind-specific events
     * instead: ShowBindProgress, Error, Bound and BindSuccess. It never fetches a nonce.
     */
    fun pubAddressSubmit(pubAddress: String) {

        viewModelScope.launch {
            val session = activeSessionHolder.getActiveSession()
            _viewEvents.post(WalletViewState.ShowBindProgress(show = true))

            val r2 = session.profileService().bindAddressWithVerify(
                    bindAddress = pubAddress,
            )


            if (r2 == BIndAddressStatus.BOUND_FAILED.status) {
                _viewEvents.post(WalletViewState.Error)

            } else if (r2 == BIndAddressStatus.ALREADY_BOUND.status) {
                // ALREADY_BOUND is reported here as Bound, not as AddressAlreadyUsed as in
                // pubAddressSubmitWithVerify.
                _viewEvents.post(WalletViewState.Bound)
            } else {

                // Any status other than BOUND_FAILED or ALREADY_BOUND clears the current user's
                // binding and posts BindSuccess.
                val myId = session.myUserId()
                session.profileService().removeBinding(myId)
                _viewEvents.post(WalletViewState.BindSuccess)
            }

            // This closes the bind progress indicator after each of the three branches.
            _viewEvents.post(WalletViewState.ShowBindProgress(show = false))
        }

    }


    /**
     * Mavericks uses the companion object as this view model's factory. Creating the view model is
     * delegated to MavericksFactoryDelegate, keyed by this class.
     */
    companion object : MavericksViewModelFactory<SelectWalletViewModel, SelectWalletViewState> by MavericksFactoryDelegate(SelectWalletViewModel::class.java)

}
