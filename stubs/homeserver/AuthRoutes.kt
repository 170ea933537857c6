// Part of the homeserver stand-in (see Homeserver.kt): discovery, login (password, token, QR code,
// wallet), registration (password with the dummy stage, wallet), logout and deactivation.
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
                            state.accounts[if (user.startsWith("@")) user else state.userId(user.lowercase())]
                        }
                    }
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
            val password = body["password"] as? String ?: throw HttpError(400, "M_MISSING_PARAM", "Missing password")
            passDummyStage(state, body)
            val account = state.createAccount(localpart, password)
            if (body["inhibit_login"] == true) mapOf("user_id" to account.userId, "home_server" to server.serverName)
            else state.login(account, body["device_id"] as? String, body["initial_device_display_name"] as? String)
        }

        server.route("POST", "C/register/pub") { call, _ ->
            val body = call.body
            val localpart = call.string("username").lowercase()
            val address = call.string("pub_address")
            state.checkLocalpart(localpart)
            if (accountOfAddress(state, address) != null) throw HttpError(400, "M_THREEPID_IN_USE", "The address $address is already registered")
            passDummyStage(state, body)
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

        server.route("POST", "C/register/{session}/validate") { call, _ ->
            state.checkValidation(call.body["sid"] as? String, call.body["client_secret"] as? String, call.string("token"))
            mapOf("success" to true)
        }

        server.route("POST", "C/account/deactivate") { call, _ ->
            val device = call.device()
            val account = state.account(device.userId)
            val auth = Json.obj(call.body["auth"])
            if (account.password != null && (auth["type"] != "m.login.password" || auth["password"] != account.password)) {
                val session = state.token(8)
                state.uiaSessions[session] = mutableMapOf()
                throw HttpError(401, "M_FORBIDDEN", "Confirm with your password", uiaBody(session, "m.login.password"))
            }
            account.deactivated = true
            state.devices.values.filter { it.userId == account.userId }.toList().forEach { state.removeDevice(it) }
            state.bindings.entries.removeIf { it.value == account.userId }
            state.rooms.values.filter { it.membership(account.userId) in setOf("join", "invite") }.forEach { room ->
                state.appendEvent(room, account.userId, "m.room.member", mapOf("membership" to "leave"), account.userId)
            }
            mapOf("id_server_unbind_result" to "success")
        }
    }

    private fun uiaBody(session: String, stage: String) = mapOf("session" to session, "flows" to listOf(mapOf("stages" to listOf(stage))), "params" to emptyMap<String, Any?>(), "completed" to emptyList<String>())

    /** Registration asks for the dummy stage first (401 with a session); the retry names it with that session. */
    private fun passDummyStage(state: HomeserverState, body: Map<String, Any?>) {
        val auth = Json.obj(body["auth"])
        val session = auth["session"] as? String
        if (auth["type"] == "m.login.dummy" && session != null && state.uiaSessions.remove(session) != null) return
        val newSession = state.token(8)
        state.uiaSessions[newSession] = mutableMapOf()
        throw HttpError(401, "M_FORBIDDEN", "Complete the authentication stages", uiaBody(newSession, "m.login.dummy"))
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
