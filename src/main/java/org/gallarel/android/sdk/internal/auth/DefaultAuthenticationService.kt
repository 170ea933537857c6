/*
 * Runs login and registration against the homeserver chosen last. DefaultAuthenticationService
 * keeps that homeserver config and caches one login wizard and one registration wizard built for
 * it. The wizards call the AuthAPI, turn the returned credentials into Credentials, and pass them
 * to SessionCreator, which saves the session params before it opens the session. A homeserver must
 * be set first, through getLoginFlow, setHomeServer, createSessionFromSso or directAuthentication;
 * otherwise asking for a wizard throws. Registration can be staged: each call resends the stored
 * user name, password and device name along with one auth stage, and a 401 reply is read as the
 * stages still missing.
 */
package org.gallarel.android.sdk.internal.auth

import api.ApiClient
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.auth.registration.InteractiveAuthenticationFlow
import org.gallarel.android.sdk.api.auth.registration.PubRegistrationResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.auth.registration.UserNameResult
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.auth.data.PasswordLoginParams
import org.gallarel.android.sdk.internal.auth.data.PubLoginParams
import org.gallarel.android.sdk.internal.auth.data.PubNonce
import org.gallarel.android.sdk.internal.auth.data.PubQrLoginParams
import org.gallarel.android.sdk.internal.auth.data.TokenLoginParams
import org.gallarel.android.sdk.internal.auth.registration.DefaultValidateCodeTask
import org.gallarel.android.sdk.internal.auth.registration.PubRegistrationParams
import org.gallarel.android.sdk.internal.auth.registration.RegistrationResponse
import org.gallarel.android.sdk.internal.auth.registration.ValidateCodeTask
import org.gallarel.android.sdk.internal.auth.registration.ValidationCodeBody
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.network.toFailure
import org.gallarel.android.sdk.internal.di.MoshiProvider

/** Turns the credentials of a login into a stored, open session. */
class SessionCreator(private val sessionParamsStore: SessionParamsStore, private val openSession: (SessionParams) -> Session) {
    /**
     * Each session made here is marked with a valid token and tagged with the login type the
     * caller names, such as "m.login.password" or "m.login.sso".
     */
    fun createSession(credentials: Credentials, config: HomeServerConnectionConfig, loginType: String): Session {
        val params = SessionParams(credentials, config, isTokenValid = true, loginType = loginType)
        // The params are saved before the session is opened. If opening throws, they are already
        // stored.
        sessionParamsStore.save(params)
        return openSession(params)
    }
}

/** Logs in and registers on the homeserver chosen last. */
class DefaultAuthenticationService(
        private val apiClient: ApiClient,
        private val sessionCreator: SessionCreator,
        private val homeServerHistoryService: HomeServerHistoryService
) : AuthenticationService {
    /**
     * Only this field is volatile. The two wizard caches below are plain fields with no locking
     * around them.
     */
    @Volatile private var pendingConfig: HomeServerConnectionConfig? = null
    private var currentRegistrationWizard: DefaultRegistrationWizard? = null
    private var currentLoginWizard: DefaultLoginWizard? = null

    /**
     * Builds a new AuthAPI for the given config on every call. Only the wizards keep one.
     */
    private fun authApi(config: HomeServerConnectionConfig): AuthAPI = apiClient.withHomeServer(config).create(AuthAPI::class.java)

    override suspend fun getLoginFlow(homeServerConnectionConfig: HomeServerConnectionConfig): LoginFlowResult {
        val api = authApi(homeServerConnectionConfig)
        // Both requests run before any state changes. If either one fails, the homeserver is
        // neither set nor added to the history.
        val versions = executeRequest(null) { api.versions() }
        // Flows whose type is null are dropped.
        val flows = executeRequest(null) { api.getLoginFlows() }.flows.orEmpty().mapNotNull { it.type }
        setHomeServer(homeServerConnectionConfig)
        homeServerHistoryService.addHomeServerToHistory(homeServerConnectionConfig.homeServerUri.toString())
        // The homeserver counts as outdated when /versions lists no supported versions, whether
        // the list is null or empty.
        return LoginFlowResult(flows, true, homeServerConnectionConfig.homeServerUri.toString(), isOutdatedHomeserver = versions.supportedVersions.isNullOrEmpty())
    }

    override fun setHomeServer(homeServerConnectionConfig: HomeServerConnectionConfig) {
        // Cached wizards are dropped only when the new config is not equal to the pending one.
        // Setting the same config again keeps any login or registration already in progress.
        if (pendingConfig != homeServerConnectionConfig) {
            currentLoginWizard = null
            currentRegistrationWizard = null
        }
        pendingConfig = homeServerConnectionConfig
    }

    override fun getHomeServerConnectionConfig(): HomeServerConnectionConfig? = pendingConfig

    /**
     * Fails fast with an IllegalStateException when no homeserver was chosen, so no wizard is
     * built without a config.
     */
    private fun requireConfig() = pendingConfig ?: throw IllegalStateException("Choose a homeserver first (getLoginFlow or setHomeServer)")

    /**
     * Returns the cached wizard when there is one. Otherwise it builds a wizard for the pending
     * config and caches it until the config changes, or until cancelPendingLoginOrRegistration or
     * reset is called.
     */
    override fun getLoginWizard(): LoginWizard = currentLoginWizard ?: DefaultLoginWizard(authApi(requireConfig()), sessionCreator, requireConfig()).also { currentLoginWizard = it }

    override fun getRegistrationWizard(): RegistrationWizard =
            currentRegistrationWizard ?: DefaultRegistrationWizard(authApi(requireConfig()), sessionCreator, requireConfig()).also { currentRegistrationWizard = it }

    /**
     * False when there is no registration wizard or it has not sent anything yet. After
     * cancelPendingLoginOrRegistration or a change of homeserver, it reads false again.
     */
    override val isRegistrationStarted: Boolean get() = currentRegistrationWizard?.isStarted == true

    /**
     * Drops both wizards, along with their reset-password and stage data, but keeps the chosen
     * homeserver.
     */
    override fun cancelPendingLoginOrRegistration() {
        currentLoginWizard = null
        currentRegistrationWizard = null
    }

    override suspend fun createSessionFromSso(homeServerConnectionConfig: HomeServerConnectionConfig, credentials: Credentials): Session {
        // The SSO credentials already come from the homeserver, so no request is made. The session
        // is only saved and opened under this config.
        setHomeServer(homeServerConnectionConfig)
        return sessionCreator.createSession(credentials, homeServerConnectionConfig, "m.login.sso")
    }

    /**
     * Unlike cancelPendingLoginOrRegistration, this also forgets the homeserver, so the next
     * wizard request throws until one is chosen again.
     */
    override fun reset() {
        currentLoginWizard = null
        currentRegistrationWizard = null
        pendingConfig = null
    }

    override suspend fun directAuthentication(homeServerConnectionConfig: HomeServerConnectionConfig, matrixId: String, password: String,
                                              initialDeviceName: String?, deviceId: String?): Session {
        // The config is set first so that getLoginWizard builds on it, or reuses the cached wizard
        // when the config is unchanged.
        setHomeServer(homeServerConnectionConfig)
        return getLoginWizard().loginWithPassword(matrixId, password, initialDeviceName, deviceId)
    }
}

internal class DefaultLoginWizard(
        private val authAPI: AuthAPI,
        private val sessionCreator: SessionCreator,
        private val config: HomeServerConnectionConfig
) : LoginWizard {
    /**
     * Logs in with a wallet address and its signature, and tags the session "m.login.pub".
     */
    override suspend fun login(pubAddress: String, signature: String): Session {
        val credentials = executeRequest(null) { authAPI.loginPub(PubLoginParams(pubAddress, signature)) }
        return sessionCreator.createSession(credentials, config, "m.login.pub")
    }

    override suspend fun loginWithPassword(login: String, password: String, initialDeviceName: String?, deviceId: String?): Session {
        val credentials = executeRequest(null) { authAPI.login(PasswordLoginParams.userIdentifier(login, password, initialDeviceName, deviceId)) }
        return sessionCreator.createSession(credentials, config, "m.login.password")
    }

    override suspend fun loginWithToken(loginToken: String): Session {
        val credentials = executeRequest(null) { authAPI.login(TokenLoginParams(token = loginToken)) }
        return sessionCreator.createSession(credentials, config, "m.login.token")
    }

    override suspend fun loginWithQrCode(qrCode: String): Session {
        val credentials = executeRequest(null) { authAPI.loginQrCode(PubQrLoginParams(qrCode)) }
        return sessionCreator.createSession(credentials, config, "m.login.qrcode")
    }

    /**
     * The client secret and sid of the reset request. resetPasswordMailConfirmed needs them.
     */
    private var resetPasswordData: Pair<String, String>? = null

    override suspend fun resetPassword(email: String) {
        // A fresh random client secret is used for each request, with send_attempt fixed at 1.
        // Calling this again replaces the earlier secret and sid.
        val clientSecret = java.util.UUID.randomUUID().toString()
        val response = executeRequest(null) {
            authAPI.resetPassword(mapOf("client_secret" to clientSecret, "email" to email, "send_attempt" to 1))
        }
        resetPasswordData = clientSecret to response.sid
    }

    override suspend fun resetPasswordMailConfirmed(newPassword: String, logoutAllDevices: Boolean) {
        // Throws when resetPassword has not succeeded on this wizard.
        val (clientSecret, sid) = resetPasswordData ?: throw IllegalStateException("Ask for the reset email first")
        executeRequest(null) {
            authAPI.resetPasswordMailConfirmed(mapOf(
                    "auth" to mapOf("type" to "m.login.email.identity", "threepid_creds" to mapOf("client_secret" to clientSecret, "sid" to sid)),
                    "new_password" to newPassword,
                    "logout_devices" to logoutAllDevices
            ))
        }
        // Cleared only after the confirmation succeeds. If that request throws, the data stays and
        // the confirmation can be retried.
        resetPasswordData = null
    }
}

internal class DefaultRegistrationWizard(
        private val authAPI: AuthAPI,
        private val sessionCreator: SessionCreator,
        private val config: HomeServerConnectionConfig
) : RegistrationWizard {
    /**
     * Set by register, createAccount and performStage at the very start, before any request, so it
     * stays true even when that request fails.
     */
    @Volatile var isStarted = false
        private set
    private val validateCodeTask: ValidateCodeTask = DefaultValidateCodeTask(authAPI)
    private val moshi = MoshiProvider.providesMoshi()

    override suspend fun getPubNonce(pubAddress: String): PubNonce = executeRequest(null) { authAPI.getPubNonce(pubAddress) }

    /**
     * Only a ServerError becomes Unavailable. Other failures, such as network errors, are thrown
     * to the caller.
     */
    override suspend fun checkUserName(userName: String): UserNameResult = try {
        executeRequest(null) { authAPI.registerAvailable(userName) }
        UserNameResult.Available
    } catch (failure: Failure.ServerError) {
        UserNameResult.Unavailable(failure)
    }

    override suspend fun register(params: PubRegistrationParams): PubRegistrationResult {
        isStarted = true
        return try {
            // This call is not wrapped in executeRequest, so only a retrofit HttpException is
            // turned into a result here. Any other exception propagates unchanged.
            val response = authAPI.registerPub(params)
            // Falls back to the requested user name when the reply carries no user id.
            PubRegistrationResult.Success(response.userId ?: params.username)
        } catch (throwable: retrofit2.HttpException) {
            if (throwable.code() == 401) {
                val body = throwable.response()?.errorBody()?.string()
                // A 401 whose body is missing or unreadable still yields NeedsAuth, with null
                // session, flows and completed stages.
                val flows = body?.let { runCatching { moshi.adapter(RegistrationResponse::class.java).fromJson(it) }.getOrNull() }
                PubRegistrationResult.NeedsAuth(RegistrationFlowResponse(flows?.session, flows?.flows?.map { InteractiveAuthenticationFlow(it.stages) }, flows?.completedStages))
            } else {
                PubRegistrationResult.HttpError(throwable.toFailure(null))
            }
        }
    }

    override suspend fun createAccount(userName: String, password: String, initialDeviceDisplayName: String?): Session {
        isStarted = true
        val body = mutableMapOf<String, Any?>("username" to userName, "password" to password, "initial_device_display_name" to initialDeviceDisplayName)
        val first = try {
            authAPI.register(body)
        } catch (throwable: retrofit2.HttpException) {
            // A 401 means the homeserver wants auth. The retry sends a dummy stage with the
            // session from the 401 body, and every other status is thrown as a Failure.
            if (throwable.code() != 401) throw throwable.toFailure(null)
            val pending = throwable.response()?.errorBody()?.string()?.let { moshi.adapter(RegistrationResponse::class.java).fromJson(it) }
            body["auth"] = mapOf("type" to "m.login.dummy", "session" to pending?.session)
            executeRequest(null) { authAPI.register(body) }
        }
        // Both a user id and an access token are required. If either is missing, Failure.Unknown
        // is thrown and no session is stored.
        val credentials = Credentials(first.userId ?: throw Failure.Unknown(), first.accessToken ?: throw Failure.Unknown(), null, first.homeServer, first.deviceId)
        return sessionCreator.createSession(credentials, config, "m.login.password")
    }

    /**
     * The stage data that performStage resends on each step. registerAccount sets the first three,
     * and the homeserver's 401 replies set the session.
     */
    private var stageUserName: String? = null
    private var stagePassword: String? = null
    private var stageDeviceName: String? = null
    private var stageSession: String? = null
    private var threePidData: ThreePidData? = null

    private data class ThreePidData(val threePid: org.gallarel.android.sdk.api.auth.registration.RegisterThreePid, val clientSecret: String, val sid: String)

    /**
     * The email or phone number last given to addThreePid, or null before any.
     */
    override val currentThreePid: String?
        get() = when (val threePid = threePidData?.threePid) {
            is org.gallarel.android.sdk.api.auth.registration.RegisterThreePid.Email -> threePid.email
            is org.gallarel.android.sdk.api.auth.registration.RegisterThreePid.Msisdn -> threePid.msisdn
            null -> null
        }

    override suspend fun getRegistrationFlow() = performStage(null)

    override suspend fun registerAccount(userName: String?, password: String?, initialDeviceDisplayName: String?): org.gallarel.android.sdk.api.auth.registration.RegistrationResult {
        // The values are stored before the request, so later stages such as performReCaptcha
        // resend them even when this call fails.
        stageUserName = userName
        stagePassword = password
        stageDeviceName = initialDeviceDisplayName
        return performStage(null)
    }

    override suspend fun performReCaptcha(response: String) = performStage(mapOf("type" to "m.login.recaptcha", "response" to response))

    override suspend fun acceptTerms() = performStage(mapOf("type" to "m.login.terms"))

    override suspend fun dummy() = performStage(mapOf("type" to "m.login.dummy"))

    override suspend fun addThreePid(threePid: org.gallarel.android.sdk.api.auth.registration.RegisterThreePid): org.gallarel.android.sdk.api.auth.registration.RegistrationResult {
        val clientSecret = java.util.UUID.randomUUID().toString()
        // Emails send the address; phone numbers send the country code and number. Both send the
        // shared client secret and send_attempt 1.
        val (medium, body) = when (threePid) {
            is org.gallarel.android.sdk.api.auth.registration.RegisterThreePid.Email -> "email" to mapOf("client_secret" to clientSecret, "email" to threePid.email, "send_attempt" to 1)
            is org.gallarel.android.sdk.api.auth.registration.RegisterThreePid.Msisdn -> "msisdn" to mapOf(
                    "client_secret" to clientSecret, "country" to threePid.countryCode, "phone_number" to threePid.msisdn, "send_attempt" to 1)
        }
        val response = executeRequest(null) { authAPI.registerRequestToken(medium, body) }
        // Keeps the secret and sid that checkIfEmailHasBeenValidated and handleValidateThreePid
        // send as threepid_creds.
        threePidData = ThreePidData(threePid, clientSecret, response.sid)
        // The stage stays missing until the email's link is opened or the text message's code is given; the session goes on.
        return performStage(emptyMap())
    }

    override suspend fun checkIfEmailHasBeenValidated(delayMillis: Long): org.gallarel.android.sdk.api.auth.registration.RegistrationResult {
        // The wait happens first, even when no address was given, so a missing address is reported
        // only after delayMillis.
        kotlinx.coroutines.delay(delayMillis)
        val data = threePidData ?: throw IllegalStateException("No email to validate")
        return performStage(mapOf("type" to "m.login.email.identity", "threepid_creds" to mapOf("client_secret" to data.clientSecret, "sid" to data.sid)))
    }

    override suspend fun handleValidateThreePid(code: String): org.gallarel.android.sdk.api.auth.registration.RegistrationResult {
        val data = threePidData ?: throw IllegalStateException("No phone number to validate")
        // The code is checked with the current stage session, or an empty id before any 401 gave
        // one. If that check throws, the msisdn stage is not sent.
        validateCode(stageSession.orEmpty(), data.clientSecret, data.sid, code)
        return performStage(mapOf("type" to "m.login.msisdn", "threepid_creds" to mapOf("client_secret" to data.clientSecret, "sid" to data.sid)))
    }

    /** Sends the registration with the stage [auth] (none to learn the stages), and reads what the homeserver still asks. */
    private suspend fun performStage(auth: Map<String, Any?>?): org.gallarel.android.sdk.api.auth.registration.RegistrationResult {
        // Fields left null are left out of the body rather than sent as null. With no auth
        // argument, the body has no auth key at all.
        isStarted = true
        val body = mutableMapOf<String, Any?>()
        stageUserName?.let { body["username"] = it }
        stagePassword?.let { body["password"] = it }
        stageDeviceName?.let { body["initial_device_display_name"] = it }
        // The session from the last 401 is added to every auth map. For an empty map, as from
        // addThreePid, the auth holds only the session.
        auth?.let { body["auth"] = it + ("session" to stageSession) }
        val response = try {
            authAPI.register(body)
        } catch (throwable: retrofit2.HttpException) {
            // Only a 401 is read as a stage reply. Other statuses are thrown as Failures, and a
            // 401 whose body cannot be read throws Failure.Unknown.
            if (throwable.code() != 401) throw throwable.toFailure(null)
            val pending = throwable.response()?.errorBody()?.string()?.let { moshi.adapter(RegistrationResponse::class.java).fromJson(it) }
                    ?: throw Failure.Unknown()
            // Keeps the earlier session when the reply has none, so later stages stay in the same
            // registration.
            stageSession = pending.session ?: stageSession
            return org.gallarel.android.sdk.api.auth.registration.RegistrationResult.FlowResponse(pending.toFlowResult())
        }
        val credentials = Credentials(response.userId ?: throw Failure.Unknown(), response.accessToken ?: throw Failure.Unknown(), null, response.homeServer, response.deviceId)
        return org.gallarel.android.sdk.api.auth.registration.RegistrationResult.Success(sessionCreator.createSession(credentials, config, "m.login.password"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun RegistrationResponse.toFlowResult(): org.gallarel.android.sdk.api.auth.registration.FlowResult {
        val completed = completedStages.orEmpty()
        // The stages found in every flow of the homeserver, mandatory; the other flows' own stages, optional.
        val mandatory = flows?.firstOrNull()?.stages.orEmpty().filter { type -> flows.orEmpty().all { it.stages.orEmpty().contains(type) } }
        // In that example, optional is [email, msisdn]: every distinct stage of any flow, minus
        // the mandatory ones.
        val optional = flows.orEmpty().flatMap { it.stages.orEmpty() }.distinct() - mandatory.toSet()
        // The recaptcha and terms stages take their details from params under their own type. A
        // missing public key becomes an empty string.
        fun stage(type: String, isMandatory: Boolean) = when (type) {
            "m.login.recaptcha" -> org.gallarel.android.sdk.api.auth.registration.Stage.ReCaptcha(isMandatory,
                    ((params?.get(type) as? Map<String, Any?>)?.get("public_key") as? String).orEmpty())
            "m.login.email.identity" -> org.gallarel.android.sdk.api.auth.registration.Stage.Email(isMandatory)
            "m.login.msisdn" -> org.gallarel.android.sdk.api.auth.registration.Stage.Msisdn(isMandatory)
            "m.login.dummy" -> org.gallarel.android.sdk.api.auth.registration.Stage.Dummy(isMandatory)
            "m.login.terms" -> org.gallarel.android.sdk.api.auth.registration.Stage.Terms(isMandatory,
                    ((params?.get(type) as? Map<String, Any?>)?.get("policies") as? Map<String, Any?>).orEmpty().mapNotNull { (name, policy) ->
                        val url = ((policy as? Map<String, Any?>)?.values?.firstOrNull { it is Map<*, *> } as? Map<String, Any?>)?.get("url") as? String
                        // Each policy's url is taken from the first value of the policy that is
                        // itself a map. For example, {"privacy": {"version": "1", "en": {"url":
                        // "U"}}} gives "privacy" to "U", and policies with no such map are
                        // dropped.
                        url?.let { name to it }
                    }.toMap())
            else -> org.gallarel.android.sdk.api.auth.registration.Stage.Other(isMandatory, type)
        }
        // If recaptcha was completed in the example, the missing stages are terms (mandatory)
        // followed by email and msisdn (optional). Completed stages are always built as mandatory.
        return org.gallarel.android.sdk.api.auth.registration.FlowResult(
                missingStages = (mandatory - completed.toSet()).map { stage(it, true) } + (optional - completed.toSet()).map { stage(it, false) },
                completedStages = completed.map { stage(it, true) }
        )
    }

    /** Checks the code of an SMS or email registration stage. */
    suspend fun validateCode(sessionId: String, clientSecret: String, sid: String, code: String) =
            validateCodeTask.execute(ValidateCodeTask.Params(sessionId, ValidationCodeBody(clientSecret, sid, code)))
}
