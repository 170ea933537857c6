// Part of the homeserver stand-in (see Homeserver.kt): discovery, login (password, token, QR code,
// wallet), registration (password, with the stages of the offered flows; wallet, with the dummy stage), logout and deactivation.
// The captcha stage takes any non-empty response: the stand-in cannot ask Google to check it.
package homeserver

object AuthRoutes {
    private const val NONCE_TEXT = "Sign in to the homeserver with this one-time code: "

    fun register(server: Homeserver) {
        val state = server.state

        server.route("GET", "_matrix/client/versions") { _, _ -> mapOf("versions" to listOf("v1.1", "v1.2", "v1.3", "v1.4", "v1.5", "v1.6"), "unstable_features" to emptyMap<String, Any>()) }
        server.route("GET", ".well-known/matrix/client") { _, _ -> state.wellKnown() }

        server.route("GET", "C/login") { _, _ ->
            mapOf("flows" to listOf("m.login.password", "m.login.token", "m.login.pub", "m.login.qrcode").map { mapOf("type" to it) })
        }

        server.route("POST", "C/login") { call, _ ->
            val body = call.body
            val account = when (body["type"]) {
                "m.login.password" -> {
                    val identifier = Json.obj(body["identifier"])
                    val account = when (identifier["type"]) {
                        "m.id.thirdparty" -> {
                            val medium = identifier["medium"] as? String
                            val address = identifier["address"] as? String
                            state.users().firstOrNull { a -> a.threePids.any { it.medium == medium && it.address.equals(address, ignoreCase = true) } }
                        }
                        else -> {
                            val user = identifier["user"] as? String ?: body["user"] as? String ?: throw HttpError(400, "M_MISSING_PARAM", "Missing user")
                            // A full user id is looked up exactly as given, and only a bare
                            // localpart is lowercased; Synapse, the reference homeserver, also
                            // finds an account whose full id differs only in case when exactly one
                            // account matches.
                            state.accounts[if (user.startsWith("@")) user else state.userId(user.lowercase())]
                        }
                    }
                    // A deactivated account fails here with the same 403 M_FORBIDDEN as a wrong
                    // password, whereas Synapse answers a correct password for a deactivated
                    // account with 403 M_USER_DEACTIVATED.
                    account?.takeIf { !it.deactivated && it.password != null && it.password == body["password"] }
                            ?: throw HttpError(403, "M_FORBIDDEN", "Invalid username or password")
                }
                "m.login.token" -> takeLoginToken(state, body["token"] as? String)
                else -> throw HttpError(400, "M_UNKNOWN", "Unknown login type ${body["type"]}")
            }
            state.login(account, body["device_id"] as? String, body["initial_device_display_name"] as? String)
        }

        server.route("POST", "C/login/qrcode") { call, _ -> state.login(takeLoginToken(state, call.string("qrcode")), null, "QR code login") }

        server.route("POST", "C/login/get_token") { call, _ ->
            val device = call.device()
            // The login token is issued to any signed-in device without re-authentication; in the
            // Matrix spec this endpoint uses user-interactive authentication, and Synapse serves
            // it only when its configuration enables it.
            val token = state.token(12)
            state.loginTokens[token] = device.userId to System.currentTimeMillis() + 120_000
            mapOf("login_token" to token, "expires_in_ms" to 120_000)
        }

        server.route("GET", "C/pub/nonce") { call, _ ->
            val address = call.q("pub_address") ?: throw HttpError(400, "M_MISSING_PARAM", "Missing pub_address")
            if (accountOfAddress(state, address) == null) throw HttpError(400, "M_NOT_FOUND", "No account holds the address $address")
            mapOf("nonce" to newNonce(state, address))
        }

        server.route("POST", "C/login/pub") { call, _ ->
            val address = call.string("pub_address")
            val account = accountOfAddress(state, address) ?: throw HttpError(403, "M_FORBIDDEN", "No account holds the address $address")
            checkSignature(state, address, call.string("signature"))
            state.login(account, null, "Wallet")
        }

        server.route("POST", "C/logout") { call, _ ->
            state.removeDevice(call.device())
            emptyMap<String, Any?>()
        }

        server.route("GET", "C/register/available") { call, _ ->
            state.checkLocalpart(call.q("username")?.lowercase() ?: throw HttpError(400, "M_MISSING_PARAM", "Missing username"))
            mapOf("available" to true)
        }

        server.route("POST", "C/register") { call, _ ->
            val body = call.body
            val localpart = (body["username"] as? String)?.lowercase() ?: "user" + state.token(4)
            state.checkLocalpart(localpart)
            // An account without a password signs in by a login token or a wallet only.
            val validated = passStages(server, body, state.registrationFlows)
            val account = state.createAccount(localpart, body["password"] as? String)
            val now = System.currentTimeMillis()
            validated.forEach { account.threePids += ThreePidRecord(it.medium, it.address, now, now) }
            if (body["inhibit_login"] == true) mapOf("user_id" to account.userId, "home_server" to server.serverName)
            else state.login(account, body["device_id"] as? String, body["initial_device_display_name"] as? String)
        }

        server.route("POST", "C/register/pub") { call, _ ->
            val body = call.body
            val localpart = call.string("username").lowercase()
            val address = call.string("pub_address")
            state.checkLocalpart(localpart)
            if (accountOfAddress(state, address) != null) throw HttpError(400, "M_THREEPID_IN_USE", "The address $address is already registered")
            passStages(server, body, listOf(listOf("m.login.dummy")))
            val account = state.createAccount(localpart, body["password"] as? String)
            account.pubAddress = address
            mapOf("user_id" to account.userId, "home_server" to server.serverName)
        }

        // A forgotten password: the email sent to an address of the account carries a link; once it is opened, the new password is taken.
        server.route("POST", "C/account/password/email/requestToken") { call, _ ->
            val email = call.string("email").lowercase()
            if (state.users().none { account -> account.threePids.any { it.medium == "email" && it.address == email } }) throw HttpError(400, "M_THREEPID_NOT_FOUND", "Email not found")
            mapOf("sid" to state.newValidation("email", email, call.string("client_secret"), forIdentity = false).sid)
        }
        server.route("POST", "C/account/password") { call, _ ->
            val creds = Json.obj(Json.obj(call.body["auth"])["threepid_creds"])
            val validation = state.checkValidation(creds["sid"] as? String, creds["client_secret"] as? String, null)
            if (!validation.validated) throw HttpError(401, "M_UNAUTHORIZED", "The email's link was not opened yet")
            val account = state.users().first { account -> account.threePids.any { it.medium == "email" && it.address == validation.address } }
            account.password = call.string("new_password")
            if (call.body["logout_devices"] != false) state.devices.values.filter { it.userId == account.userId }.toList().forEach { state.removeDevice(it) }
            state.validations.remove(validation.sid)
            emptyMap<String, Any?>()
        }

        server.route("POST", "C/register/{medium}/requestToken") { call, v -> AccountRoutes.requestToken(server, call, v.getValue("medium")) }
        server.route("POST", "C/register/{session}/validate") { call, _ ->
            state.checkValidation(call.body["sid"] as? String, call.body["client_secret"] as? String, call.string("token"))
            mapOf("success" to true)
        }

        // The homeserver's own sign up and sign in pages, for what the app has no screen for: each calls the app's script
        // (window.matrixRegistration.onRegistered, window.matrixLogin.onLogin) once the account is made or signed in.
        server.route("GET", "_matrix/static/client/register") { _, _ -> page(REGISTER_PAGE) }
        server.route("GET", "_matrix/static/client/login") { _, _ -> page(LOGIN_PAGE) }
        // The fallback page of a stage that no API completes: confirming it completes the stage in the registration's session.
        server.route("GET", "C/auth/{type}/fallback/web") { call, v ->
            page("<form method='post'><input type='hidden' name='session' value='${call.q("session").orEmpty().filter { it.isLetterOrDigit() }}'><button>Confirm ${v.getValue("type")}</button></form>")
        }
        server.route("POST", "C/auth/{type}/fallback/web") { call, v ->
            val type = v.getValue("type")
            if (type in API_STAGES) throw HttpError(400, "M_UNRECOGNIZED", "The stage $type is done through the API")
            val session = Homeserver.parseQuery(String(call.rawBody, Charsets.UTF_8))["session"]?.firstOrNull()
            completedStages(state, session ?: "").put(type, null)
            page("<script>(window.opener || window.parent).postMessage('authDone', '*');</script>Done.")
        }

        server.route("POST", "C/account/deactivate") { call, _ ->
            val device = call.device()
            val account = state.account(device.userId)
            checkPassword(state, account, Json.obj(call.body["auth"]))
            account.deactivated = true
            state.devices.values.filter { it.userId == account.userId }.toList().forEach { state.removeDevice(it) }
            state.bindings.entries.removeIf { it.value == account.userId }
            state.rooms.values.filter { it.membership(account.userId) in setOf("join", "invite") }.forEach { room ->
                state.appendEvent(room, account.userId, "m.room.member", mapOf("membership" to "leave"), account.userId)
            }
            mapOf("id_server_unbind_result" to "success")
        }
    }

    /** An account with a password is asked for it (401, with the stage to pass) until the request's auth gives it. */
    fun checkPassword(state: HomeserverState, account: Account, auth: Map<String, Any?>) {
        // Only the password is compared here, and any identifier in the auth dict is not checked
        // against the account; Synapse refuses a password stage that names a different user from
        // the one making the request.
        if (account.password != null && (auth["type"] != "m.login.password" || auth["password"] != account.password)) {
            val session = state.token(8)
            state.uiaSessions[session] = mutableMapOf()
            throw HttpError(401, "M_FORBIDDEN", "Confirm with your password", uiaBody(session, "m.login.password"))
        }
    }

    private fun uiaBody(session: String, stage: String) = mapOf("session" to session, "flows" to listOf(mapOf("stages" to listOf(stage))), "params" to emptyMap<String, Any?>(), "completed" to emptyList<String>())

    /**
     * The user-interactive authentication of a registration. The request's auth names its session (none: a new
     * one) and the stage it completes, whose data is checked; until the stages of one offered flow are all
     * completed, the answer is a 401 with the session, the flows, the stages' params and the completed stages
     * (and the error of a stage that failed). Answers the email and phone validations the stages used.
     */
    private fun passStages(server: Homeserver, body: Map<String, Any?>, flows: List<List<String>>): List<Validation> {
        val state = server.state
        val auth = Json.obj(body["auth"])
        val sessionId = (auth["session"] as? String)?.takeIf { it in state.uiaSessions } ?: state.token(8).also { state.uiaSessions[it] = mutableMapOf() }
        val completed = completedStages(state, sessionId)
        val type = auth["type"] as? String
        val failure = if (type != null && flows.any { type in it }) {
            try {
                completed[type] = checkStage(state, type, auth)
                null
            } catch (error: HttpError) {
                error
            }
        } else null
        if (flows.none { completed.keys.containsAll(it) }) {
            val params = mapOf(
                    "m.login.terms" to mapOf("policies" to state.registrationPolicies),
                    "m.login.recaptcha" to mapOf("public_key" to state.recaptchaPublicKey)
            ).filterKeys { stage -> flows.any { stage in it } }
            throw HttpError(401, failure?.errcode ?: "M_FORBIDDEN", failure?.message ?: "Complete the authentication stages", mapOf(
                    "session" to sessionId, "flows" to flows.map { mapOf("stages" to it) }, "params" to params, "completed" to completed.keys.toList()
            ))
        }
        state.uiaSessions.remove(sessionId)
        return completed.values.filterNotNull().onEach { state.validations.remove(it.sid) }
    }

    /** The stages completed in a registration's session, with the validation each used. */
    @Suppress("UNCHECKED_CAST")
    private fun completedStages(state: HomeserverState, sessionId: String) =
            (state.uiaSessions[sessionId] ?: throw HttpError(400, "M_NO_VALID_SESSION", "Unknown session")).getOrPut("completed") { LinkedHashMap<String, Validation?>() } as MutableMap<String, Validation?>

    private val API_STAGES = setOf("m.login.dummy", "m.login.terms", "m.login.recaptcha", "m.login.email.identity", "m.login.msisdn")

    private fun page(body: String) = RawReply("text/html; charset=utf-8", "<html><body>$body</body></html>".toByteArray())

    /** Signs up with the stages of the first flow: dummy and terms at once, the others on their fallback pages, in a frame. */
    private const val REGISTER_PAGE = """<form onsubmit="send(); return false"><input id="user" placeholder="User name"><input id="pass" type="password" placeholder="Password"><button>Sign up</button></form>
<p id="msg"></p><iframe id="stage" style="display:none"></iframe>
<script>
var auth = null;
window.addEventListener('message', function(e) { if (e.data == 'authDone') send(); });
function send() {
  fetch('/_matrix/client/v3/register', {method: 'POST', body: JSON.stringify({username: user.value, password: pass.value, auth: auth})}).then(function(r) {
    return r.json().then(function(j) {
      if (r.status == 200) return window.matrixRegistration.onRegistered(location.origin, j.user_id, j.access_token);
      if (r.status != 401) return msg.textContent = j.error;
      var next = j.flows[0].stages.filter(function(s) { return j.completed.indexOf(s) < 0; })[0];
      auth = {session: j.session};
      if (next == 'm.login.dummy' || next == 'm.login.terms') { auth.type = next; return send(); }
      stage.style.display = 'block';
      stage.src = '/_matrix/client/v3/auth/' + next + '/fallback/web?session=' + j.session;
    });
  });
}
</script>"""

    private const val LOGIN_PAGE = """<form onsubmit="login(); return false"><input id="user" placeholder="User name"><input id="pass" type="password" placeholder="Password"><button>Sign in</button></form>
<p id="msg"></p>
<script>
function login() {
  var body = {type: 'm.login.password', identifier: {type: 'm.id.user', user: user.value}, password: pass.value};
  fetch('/_matrix/client/v3/login', {method: 'POST', body: JSON.stringify(body)}).then(function(r) {
    return r.json().then(function(j) { return r.ok ? window.matrixLogin.onLogin(j) : msg.textContent = j.error; });
  });
}
</script>"""

    /** Checks the data of one stage; an email or phone stage answers its validation, once the link is opened or the code given. */
    private fun checkStage(state: HomeserverState, type: String, auth: Map<String, Any?>): Validation? = when (type) {
        "m.login.dummy", "m.login.terms" -> null
        // Google is not reached from here: any answer the captcha page gives back passes.
        "m.login.recaptcha" -> if ((auth["response"] as? String).isNullOrEmpty()) throw HttpError(401, "M_UNAUTHORIZED", "Missing the captcha's response") else null
        "m.login.email.identity", "m.login.msisdn" -> {
            val creds = Json.obj(auth["threepid_creds"])
            val validation = state.checkValidation(creds["sid"] as? String, creds["client_secret"] as? String, null)
            val medium = if (type == "m.login.msisdn") "msisdn" else "email"
            if (validation.medium != medium || validation.forIdentity || !validation.validated) throw HttpError(401, "M_UNAUTHORIZED", "The $medium is not validated yet")
            validation
        }
        else -> throw HttpError(401, "M_UNAUTHORIZED", "The stage $type is done on its fallback page")
    }

    private fun takeLoginToken(state: HomeserverState, token: String?): Account {
        val (userId, expiry) = state.loginTokens.remove(token) ?: throw HttpError(403, "M_FORBIDDEN", "Invalid login token")
        if (expiry < System.currentTimeMillis()) throw HttpError(403, "M_FORBIDDEN", "The login token expired")
        return state.account(userId)
    }

    fun accountOfAddress(state: HomeserverState, address: String) = state.users().firstOrNull { it.pubAddress.equals(address, ignoreCase = true) }

    fun newNonce(state: HomeserverState, address: String): String = (NONCE_TEXT + state.token(16)).also { state.nonces[address.lowercase()] = it }

    /** The wallet must have signed the address's current nonce; a nonce serves once. */
    fun checkSignature(state: HomeserverState, address: String, signature: String, errcode: String = "M_FORBIDDEN") {
        val nonce = state.nonces[address.lowercase()] ?: throw HttpError(403, errcode, "Ask for a nonce first")
        if (!WalletSignature.isSignedBy(nonce, signature, address)) throw HttpError(403, errcode, "The signature is not the address's")
        state.nonces.remove(address.lowercase())
    }
}
