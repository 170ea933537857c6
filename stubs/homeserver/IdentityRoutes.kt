// Part of the homeserver stand-in (see Homeserver.kt): the identity server beside it (/_matrix/identity/v2):
// registration with an OpenID token of the homeserver, the validation of emails and phone
// numbers, and the hashed lookup of the third-party ids bound to matrix ids. Its terms of service
// (none unless a test gives some) are to be accepted before the validation and lookup endpoints answer.
package homeserver

import java.security.MessageDigest
import java.util.Base64

object IdentityRoutes {
    fun register(server: Homeserver) {
        val state = server.state

        fun identityUser(call: Call): String {
            val token = call.accessToken ?: throw HttpError(401, "M_UNAUTHORIZED", "Missing identity token")
            return state.identityTokens[token] ?: throw HttpError(401, "M_UNAUTHORIZED", "Unknown identity token")
        }

        /** The user, once they accepted every policy of the terms. */
        fun signedUser(call: Call): String = identityUser(call).also { userId ->
            val urls = state.identityPolicies.values.mapNotNull { (it["en"] as? Map<*, *>)?.get("url") }
            if (!state.acceptedTerms[userId].orEmpty().containsAll(urls)) throw HttpError(403, "M_TERMS_NOT_SIGNED", "Terms not signed")
        }

        server.route("GET", "I") { _, _ -> emptyMap<String, Any?>() }

        server.route("POST", "I/account/register") { call, _ ->
            val (userId, expiry) = state.openIdTokens[call.body["access_token"]] ?: throw HttpError(401, "M_UNAUTHORIZED", "Unknown OpenID token")
            // The OpenID token is looked up in this server's own table, and any matrix_server_name
            // other than its own is refused, whereas a real identity server checks the token by
            // asking the named homeserver's federation userinfo endpoint.
            if (expiry < System.currentTimeMillis() || call.body["matrix_server_name"] != server.serverName) throw HttpError(401, "M_UNAUTHORIZED", "Invalid OpenID token")
            val token = state.token()
            state.identityTokens[token] = userId
            mapOf("token" to token, "access_token" to token)
        }
        server.route("GET", "I/account") { call, _ -> mapOf("user_id" to (state.identityTokens[call.accessToken] ?: throw HttpError(401, "M_UNAUTHORIZED", "Unknown identity token"))) }
        server.route("POST", "I/account/logout") { call, _ ->
            state.identityTokens.remove(call.accessToken) ?: throw HttpError(401, "M_UNAUTHORIZED", "Unknown identity token")
            emptyMap<String, Any?>()
        }

        server.route("GET", "I/terms") { _, _ -> mapOf("policies" to state.identityPolicies) }
        server.route("POST", "I/terms") { call, _ ->
            state.acceptedTerms.getOrPut(identityUser(call)) { mutableSetOf() } += (call.body["user_accepts"] as? List<*>).orEmpty().filterIsInstance<String>()
            emptyMap<String, Any?>()
        }

        server.route("POST", "I/validate/{medium}/requestToken") { call, v ->
            signedUser(call)
            val medium = v.getValue("medium")
            val address = if (medium == "email") call.string("email").lowercase() else call.string("phone_number")
            mapOf("sid" to state.newValidation(medium, address, call.string("client_secret"), forIdentity = true).sid)
        }
        server.route("POST", "I/validate/{medium}/submitToken") { call, _ ->
            signedUser(call)
            val ok = runCatching { state.checkValidation(call.body["sid"] as? String, call.body["client_secret"] as? String, call.string("token")) }.isSuccess
            mapOf("success" to ok)
        }

        server.route("GET", "I/hash_details") { call, _ ->
            signedUser(call)
            mapOf("lookup_pepper" to state.pepper, "algorithms" to listOf("none", "sha256"))
        }
        server.route("POST", "I/lookup") { call, _ ->
            signedUser(call)
            if (call.body["pepper"] != state.pepper) throw HttpError(400, "M_INVALID_PEPPER", "Unknown pepper", mapOf("lookup_pepper" to state.pepper))
            val algorithm = call.string("algorithm")
            val asked = (call.body["addresses"] as? List<*>).orEmpty().filterIsInstance<String>().toSet()
            val mappings = state.bindings.entries.mapNotNull { (key, userId) ->
                val (medium, address) = key
                val lookup = when (algorithm) {
                    "sha256" -> Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest("$address $medium ${state.pepper}".toByteArray()))
                    "none" -> "$address $medium"
                    else -> throw HttpError(400, "M_INVALID_PARAM", "Unknown algorithm $algorithm")
                }
                if (lookup in asked) lookup to userId else null
            }.toMap()
            mapOf("mappings" to mappings)
        }
    }
}
