// Part of the homeserver stand-in (see Homeserver.kt): profile, third-party ids and their binding on the
// identity server, the wallet address binding, account data, tags, filters, pushers, push rules,
// devices, OpenID tokens and the user directory.
package homeserver

object AccountRoutes {
    fun register(server: Homeserver) {
        val state = server.state

        fun self(call: Call, userId: String): Account {
            val device = call.device()
            if (device.userId != userId) throw HttpError(403, "M_FORBIDDEN", "Cannot act for another user")
            return state.account(userId)
        }

        // Profile
        fun profile(account: Account) = mapOf("displayname" to account.displayName, "avatar_url" to account.avatarUrl)
        server.route("GET", "C/profile/{userId}") { _, v -> profile(state.account(v.getValue("userId"))) }
        server.route("GET", "C/profile/{userId}/displayname") { _, v -> mapOf("displayname" to state.account(v.getValue("userId")).displayName) }
        server.route("GET", "C/profile/{userId}/avatar_url") { _, v -> mapOf("avatar_url" to state.account(v.getValue("userId")).avatarUrl) }
        fun updateProfile(account: Account) {
            state.rooms.values.filter { it.membership(account.userId) == "join" }.forEach { room ->
                val content = room.stateContent("m.room.member", account.userId).orEmpty() + mapOf("displayname" to account.displayName, "avatar_url" to account.avatarUrl)
                state.appendEvent(room, account.userId, "m.room.member", content.filterValues { it != null }, account.userId)
            }
        }
        server.route("PUT", "C/profile/{userId}/displayname") { call, v ->
            val account = self(call, v.getValue("userId"))
            account.displayName = call.body["displayname"] as? String
            updateProfile(account)
            emptyMap<String, Any?>()
        }
        server.route("PUT", "C/profile/{userId}/avatar_url") { call, v ->
            val account = self(call, v.getValue("userId"))
            account.avatarUrl = call.body["avatar_url"] as? String
            updateProfile(account)
            emptyMap<String, Any?>()
        }

        // Third-party ids of the account
        server.route("GET", "C/account/3pid") { call, _ ->
            val account = state.account(call.device().userId)
            mapOf("threepids" to account.threePids.map { mapOf("medium" to it.medium, "address" to it.address, "validated_at" to it.validatedAt, "added_at" to it.addedAt) })
        }
        server.route("POST", "C/account/3pid/{medium}/requestToken") { call, v ->
            call.device()
            requestToken(server, call, v.getValue("medium"))
        }
        server.route("POST", "C/account/3pid/msisdn/submit_token") { call, _ ->
            state.checkValidation(call.body["sid"] as? String, call.body["client_secret"] as? String, call.string("token"))
            mapOf("success" to true)
        }
        // The link of the validation email
        server.route("GET", "C/account/3pid/email/submit_token") { call, _ ->
            state.checkValidation(call.q("sid"), call.q("client_secret"), call.q("token") ?: "")
            mapOf("success" to true)
        }
        // No user-interactive authentication is asked for here, unlike the Matrix spec, under
        // which this endpoint first answers 401 with the auth flows until the client proves who it
        // is.
        server.route("POST", "C/account/3pid/add") { call, _ ->
            val account = state.account(call.device().userId)
            val validation = state.checkValidation(call.body["sid"] as? String, call.body["client_secret"] as? String, null)
            if (!validation.validated || validation.forIdentity) throw HttpError(400, "M_SESSION_NOT_VALIDATED", "The third-party id is not validated")
            val now = System.currentTimeMillis()
            account.threePids.removeIf { it.medium == validation.medium && it.address == validation.address }
            account.threePids += ThreePidRecord(validation.medium, validation.address, now, now)
            emptyMap<String, Any?>()
        }
        server.route("POST", "C/account/3pid/delete") { call, _ ->
            val account = state.account(call.device().userId)
            val medium = call.string("medium")
            val address = call.string("address")
            account.threePids.removeIf { it.medium == medium && it.address.equals(address, ignoreCase = true) }
            state.bindings.remove(medium to address)
            mapOf("id_server_unbind_result" to "success")
        }
        server.route("POST", "C/account/3pid/bind") { call, _ ->
            val account = state.account(call.device().userId)
            if (call.body["id_server"] != server.authority) throw HttpError(400, "M_SERVER_NOT_TRUSTED", "Unknown identity server ${call.body["id_server"]}")
            if (state.identityTokens[call.body["id_access_token"]] != account.userId) throw HttpError(403, "M_UNKNOWN_TOKEN", "Unknown identity token")
            val validation = state.checkValidation(call.body["sid"] as? String, call.body["client_secret"] as? String, null)
            if (!validation.validated || !validation.forIdentity) throw HttpError(400, "M_SESSION_NOT_VALIDATED", "The third-party id is not validated")
            state.bindings[validation.medium to validation.address] = account.userId
            emptyMap<String, Any?>()
        }
        server.route("POST", "C/account/3pid/unbind") { call, _ ->
            val account = state.account(call.device().userId)
            val key = call.string("medium") to call.string("address")
            val known = call.body["id_server"] == null || call.body["id_server"] == server.authority
            if (known && state.bindings[key] == account.userId) state.bindings.remove(key)
            mapOf("id_server_unbind_result" to if (known) "success" else "no-support")
        }

        // Wallet address binding
        server.route("GET", "C/account/pub/nonce") { call, _ ->
            call.device()
            mapOf("nonce" to AuthRoutes.newNonce(state, call.q("pub_address") ?: throw HttpError(400, "M_MISSING_PARAM", "Missing pub_address")))
        }
        fun bindStatus(account: Account, address: String?, status: String) = mapOf("pub_address" to (address ?: ""), "status" to status, "localpart" to account.localpart)
        fun holderStatus(account: Account, address: String): String? {
            val holder = AuthRoutes.accountOfAddress(state, address) ?: return null
            return if (holder === account) "already_bound" else "bound_failed"
        }
        server.route("POST", "C/account/pub/bind/verify") { call, _ ->
            val account = state.account(call.device().userId)
            val address = call.string("pub_address")
            val status = holderStatus(account, address) ?: "waiting_confirm".also { account.pendingPubAddress = address }
            bindStatus(account, address, status)
        }
        server.route("POST", "C/account/pub/bind") { call, _ ->
            val account = state.account(call.device().userId)
            val address = call.string("pub_address")
            val signed = runCatching { AuthRoutes.checkSignature(state, address, call.string("signature")) }.isSuccess
            val status = if (!signed) "verification_failed" else holderStatus(account, address) ?: "pub_eth_bound_ok".also { account.pubAddress = address; account.pendingPubAddress = null }
            bindStatus(account, address, status)
        }
        server.route("POST", "C/account/pub/confirm") { call, _ ->
            val account = state.account(call.device().userId)
            val address = call.string("pub_address")
            val signed = runCatching { AuthRoutes.checkSignature(state, address, call.string("signature")) }.isSuccess
            val status = when {
                !signed -> "verification_failed"
                holderStatus(account, address) != null -> holderStatus(account, address)!!
                !address.equals(account.pendingPubAddress, ignoreCase = true) -> "not_bound"
                else -> "pub_eth_bound_ok".also { account.pubAddress = address; account.pendingPubAddress = null }
            }
            bindStatus(account, address, status)
        }
        server.route("GET", "C/account/pub/status/{userId}") { call, v ->
            call.device()
            val account = state.account(v.getValue("userId"))
            when {
                account.pubAddress != null -> bindStatus(account, account.pubAddress, "pub_eth_bound_ok")
                account.pendingPubAddress != null -> bindStatus(account, account.pendingPubAddress, "waiting_confirm")
                else -> bindStatus(account, null, "not_bound")
            }
        }

        // Account data and tags
        server.route("PUT", "C/user/{userId}/account_data/{type}") { call, v ->
            state.setAccountData(self(call, v.getValue("userId")), v.getValue("type"), Json.copy(call.body))
            // Any type is stored here, m.push_rules included, unlike the Matrix spec, under which
            // the server refuses server-controlled types such as m.push_rules and m.fully_read
            // with 405 M_BAD_JSON.
            emptyMap<String, Any?>()
        }
        server.route("GET", "C/user/{userId}/account_data/{type}") { call, v ->
            self(call, v.getValue("userId")).accountData[v.getValue("type")]?.content ?: throw HttpError(404, "M_NOT_FOUND", "No account data")
        }
        server.route("PUT", "C/user/{userId}/rooms/{roomId}/account_data/{type}") { call, v ->
            state.setAccountData(self(call, v.getValue("userId")), v.getValue("type"), Json.copy(call.body), v.getValue("roomId"))
            emptyMap<String, Any?>()
        }
        server.route("GET", "C/user/{userId}/rooms/{roomId}/account_data/{type}") { call, v ->
            self(call, v.getValue("userId")).roomAccountData[v.getValue("roomId")]?.get(v.getValue("type"))?.content ?: throw HttpError(404, "M_NOT_FOUND", "No account data")
        }
        fun tags(account: Account, roomId: String) = Json.obj(account.roomAccountData[roomId]?.get("m.tag")?.content?.get("tags"))
        server.route("GET", "C/user/{userId}/rooms/{roomId}/tags") { call, v -> mapOf("tags" to tags(self(call, v.getValue("userId")), v.getValue("roomId"))) }
        server.route("PUT", "C/user/{userId}/rooms/{roomId}/tags/{tag}") { call, v ->
            val account = self(call, v.getValue("userId"))
            val roomId = v.getValue("roomId")
            state.setAccountData(account, "m.tag", mapOf("tags" to tags(account, roomId) + (v.getValue("tag") to Json.copy(call.body))), roomId)
            emptyMap<String, Any?>()
        }
        server.route("DELETE", "C/user/{userId}/rooms/{roomId}/tags/{tag}") { call, v ->
            val account = self(call, v.getValue("userId"))
            val roomId = v.getValue("roomId")
            state.setAccountData(account, "m.tag", mapOf("tags" to tags(account, roomId) - v.getValue("tag")), roomId)
            emptyMap<String, Any?>()
        }

        // Filters
        server.route("POST", "C/user/{userId}/filter") { call, v ->
            val account = self(call, v.getValue("userId"))
            account.filters += Json.copy(call.body)
            mapOf("filter_id" to (account.filters.size - 1).toString())
        }
        server.route("GET", "C/user/{userId}/filter/{filterId}") { call, v ->
            self(call, v.getValue("userId")).filters.getOrNull(v.getValue("filterId").toIntOrNull() ?: -1) ?: throw HttpError(404, "M_NOT_FOUND", "No such filter")
        }

        // Pushers
        server.route("GET", "C/pushers") { call, _ -> mapOf("pushers" to state.account(call.device().userId).pushers) }
        server.route("POST", "C/pushers/set") { call, _ ->
            val account = state.account(call.device().userId)
            val pusher = Json.copy(call.body)
            val appId = call.string("app_id")
            val pushKey = call.string("pushkey")
            fun same(p: Map<String, Any?>) = p["app_id"] == appId && p["pushkey"] == pushKey
            account.pushers.removeIf { same(it) }
            if (pusher["kind"] != null) {
                if (pusher["append"] != true) state.users().forEach { it.pushers.removeIf { p -> same(p) } }
                pusher.remove("append")
                account.pushers += pusher
            }
            emptyMap<String, Any?>()
        }

        // Push rules, kept in the m.push_rules account data
        @Suppress("UNCHECKED_CAST")
        fun rules(account: Account): MutableMap<String, MutableList<MutableMap<String, Any?>>> =
                Json.copy(Json.obj(account.accountData["m.push_rules"]?.content?.get("global"))) as MutableMap<String, MutableList<MutableMap<String, Any?>>>
        fun saveRules(account: Account, global: Map<String, Any?>) = state.setAccountData(account, "m.push_rules", mapOf("global" to global))
        fun findRule(account: Account, kind: String, ruleId: String, change: (MutableMap<String, Any?>) -> Unit) {
            val global = rules(account)
            val rule = global[kind]?.firstOrNull { it["rule_id"] == ruleId } ?: throw HttpError(404, "M_NOT_FOUND", "Unknown push rule $kind/$ruleId")
            change(rule)
            saveRules(account, global)
        }
        server.route("GET", "C/pushrules") { call, _ -> mapOf("global" to rules(state.account(call.device().userId))) }
        server.route("GET", "C/pushrules/global/{kind}/{ruleId}") { call, v ->
            rules(state.account(call.device().userId))[v.getValue("kind")]?.firstOrNull { it["rule_id"] == v.getValue("ruleId") } ?: throw HttpError(404, "M_NOT_FOUND", "Unknown push rule")
        }
        server.route("PUT", "C/pushrules/global/{kind}/{ruleId}") { call, v ->
            val account = state.account(call.device().userId)
            val kind = v.getValue("kind")
            val ruleId = v.getValue("ruleId")
            if (ruleId.startsWith(".")) throw HttpError(400, "M_INVALID_PARAM", "Server-default rules cannot be replaced")
            val global = rules(account)
            val list = global.getOrPut(kind) { mutableListOf() }
            list.removeIf { it["rule_id"] == ruleId }
            val rule = Json.copy(call.body).apply { put("rule_id", ruleId); put("default", false); putIfAbsent("enabled", true) }
            val before = call.q("before")?.let { b -> list.indexOfFirst { it["rule_id"] == b } }?.takeIf { it >= 0 }
            val after = call.q("after")?.let { a -> list.indexOfFirst { it["rule_id"] == a } }?.takeIf { it >= 0 }?.plus(1)
            list.add(before ?: after ?: list.indexOfFirst { it["default"] == true }.takeIf { it >= 0 } ?: list.size, rule)
            saveRules(account, global)
            emptyMap<String, Any?>()
        }
        server.route("DELETE", "C/pushrules/global/{kind}/{ruleId}") { call, v ->
            val account = state.account(call.device().userId)
            val global = rules(account)
            if (global[v.getValue("kind")]?.removeIf { it["rule_id"] == v.getValue("ruleId") } != true) throw HttpError(404, "M_NOT_FOUND", "Unknown push rule")
            saveRules(account, global)
            emptyMap<String, Any?>()
        }
        server.route("PUT", "C/pushrules/global/{kind}/{ruleId}/enabled") { call, v ->
            findRule(state.account(call.device().userId), v.getValue("kind"), v.getValue("ruleId")) { it["enabled"] = call.body["enabled"] == true }
            emptyMap<String, Any?>()
        }
        server.route("PUT", "C/pushrules/global/{kind}/{ruleId}/actions") { call, v ->
            findRule(state.account(call.device().userId), v.getValue("kind"), v.getValue("ruleId")) { it["actions"] = call.body["actions"] ?: emptyList<Any>() }
            emptyMap<String, Any?>()
        }

        // Devices
        fun deviceJson(d: Device) = mapOf("device_id" to d.deviceId, "user_id" to d.userId, "display_name" to d.displayName, "last_seen_ts" to d.lastSeenTs, "last_seen_ip" to "127.0.0.1")
        fun ownDevice(call: Call, deviceId: String): Device {
            val me = call.device()
            return state.devices[deviceId]?.takeIf { it.userId == me.userId } ?: throw HttpError(404, "M_NOT_FOUND", "Unknown device")
        }
        // Every device reports the fixed loopback address as last_seen_ip in this stub, where a
        // homeserver reports the address the device was last seen from.
        server.route("GET", "C/devices") { call, _ ->
            val me = call.device()
            mapOf("devices" to state.devices.values.filter { it.userId == me.userId }.map { deviceJson(it) })
        }
        server.route("GET", "C/devices/{deviceId}") { call, v -> deviceJson(ownDevice(call, v.getValue("deviceId"))) }
        server.route("PUT", "C/devices/{deviceId}") { call, v ->
            ownDevice(call, v.getValue("deviceId")).displayName = call.body["display_name"] as? String
            state.account(call.device().userId).keysChangedPos = state.bump()
            emptyMap<String, Any?>()
        }
        server.route("DELETE", "C/devices/{deviceId}") { call, v ->
            val device = ownDevice(call, v.getValue("deviceId"))
            // As for the deactivation, the user proves who they are with their password first
            AuthRoutes.checkPassword(state, state.account(device.userId), Json.obj(call.body["auth"]))
            state.removeDevice(device)
            emptyMap<String, Any?>()
        }

        // OpenID tokens, which the identity server checks
        server.route("POST", "C/user/{userId}/openid/request_token") { call, v ->
            val account = self(call, v.getValue("userId"))
            val token = state.token()
            state.openIdTokens[token] = account.userId to System.currentTimeMillis() + 3_600_000
            mapOf("access_token" to token, "token_type" to "Bearer", "matrix_server_name" to server.serverName, "expires_in" to 3600)
        }

        // User directory: every active account, by id or display name
        server.route("POST", "C/user_directory/search") { call, _ ->
            call.device()
            val term = (call.body["search_term"] as? String).orEmpty().lowercase()
            val limit = (call.body["limit"] as? Number)?.toInt() ?: 10
            val found = state.users().filter { term in it.userId.lowercase() || term in it.displayName.orEmpty().lowercase() }
            mapOf("limited" to (found.size > limit), "results" to found.take(limit).map { mapOf("user_id" to it.userId, "display_name" to it.displayName, "avatar_url" to it.avatarUrl) })
        }

        // No TURN server is configured: the answer holds no servers, as a homeserver without one answers.
        server.route("GET", "C/voip/turnServer") { call, _ -> call.device(); emptyMap<String, Any?>() }
    }

    /** Sends the code (by SMS) or the link (by email) that proves the address, which no account may hold yet; answers its validation's id. */
    fun requestToken(server: Homeserver, call: Call, medium: String): Map<String, Any?> {
        val state = server.state
        // The number is kept as sent and the body's country is not read, unlike a Matrix
        // homeserver, which parses phone_number with that two-letter country code into an
        // international MSISDN.
        val address = if (medium == "email") call.string("email").lowercase() else call.string("phone_number")
        if (state.users().any { a -> a.threePids.any { it.medium == medium && it.address == address } }) throw HttpError(400, "M_THREEPID_IN_USE", "$address is already in use")
        val validation = state.newValidation(medium, address, call.string("client_secret"), forIdentity = false)
        return mapOf("sid" to validation.sid, "submit_url" to if (medium == "msisdn") "${server.baseUrl}/_matrix/client/v3/account/3pid/msisdn/submit_token" else null)
    }
}
