// State of the homeserver stand-in (see Homeserver.kt): accounts, devices, rooms and their events, all
// made from the requests it gets. Every change takes the next position of one stream, which is what
// sync tokens count.
package homeserver

import java.security.SecureRandom
import java.util.UUID

class ThreePidRecord(val medium: String, val address: String, val validatedAt: Long, val addedAt: Long)

/** Something kept with the stream position of its last change. */
class Stamped(val pos: Long, val content: Map<String, Any?>)

class Account(val userId: String, val localpart: String) {
    var password: String? = null
    var displayName: String? = localpart
    var avatarUrl: String? = null
    var pubAddress: String? = null
    var pendingPubAddress: String? = null
    var deactivated = false
    var keysChangedPos = 0L
    val threePids = mutableListOf<ThreePidRecord>()
    val accountData = LinkedHashMap<String, Stamped>()
    val roomAccountData = HashMap<String, LinkedHashMap<String, Stamped>>()
    val filters = mutableListOf<Map<String, Any?>>()
    val pushers = mutableListOf<MutableMap<String, Any?>>()
    val backups = sortedMapOf<Int, KeyBackup>()
}

class KeyBackup(val version: Int, val algorithm: String, var authData: Map<String, Any?>) {
    var deleted = false
    var etag = 0
    val rooms = HashMap<String, HashMap<String, Map<String, Any?>>>()
    val count get() = rooms.values.sumOf { it.size }
}

class Device(val deviceId: String, val userId: String, var accessToken: String, var displayName: String?) {
    /** When the access token expires (never, unless a test makes it reach its expiry); a new login gives a new one. */
    var tokenValidUntil = Long.MAX_VALUE
    var lastSeenTs = System.currentTimeMillis()
    var deviceKeys: Map<String, Any?>? = null
    val oneTimeKeys = LinkedHashMap<String, Any?>()
    val inbox = mutableListOf<Pair<Long, Map<String, Any?>>>()
    val sentTxns = HashMap<String, String>()
}

class RoomEvent(val pos: Long, val json: MutableMap<String, Any?>, val txn: Pair<String, String>? = null) {
    val eventId get() = json["event_id"] as String
    val type get() = json["type"] as String
    val sender get() = json["sender"] as String
    val stateKey get() = json["state_key"] as String?
    @Suppress("UNCHECKED_CAST")
    val content get() = json["content"] as? Map<String, Any?> ?: emptyMap()
}

class Receipt(val eventId: String, val ts: Long, val pos: Long)

class Room(val roomId: String) {
    val timeline = mutableListOf<RoomEvent>()
    val state = LinkedHashMap<Pair<String, String>, RoomEvent>()
    val byId = HashMap<String, RoomEvent>()
    var published = false
    val typing = HashMap<String, Long>()
    var typingPos = 0L
    val receipts = HashMap<String, Receipt>()

    fun stateContent(type: String, key: String = ""): Map<String, Any?>? = state[type to key]?.content
    fun membership(userId: String): String? = stateContent("m.room.member", userId)?.get("membership") as? String
    fun members(membership: String) = state.values.filter { it.type == "m.room.member" && it.content["membership"] == membership }.map { it.stateKey!! }
    fun typingUsers(now: Long) = typing.filterValues { it > now }.keys.sorted()
}

/** A pending check of an email or phone: the code sent, whether it was given back, what it is for. */
class Validation(val sid: String, val medium: String, val address: String, val clientSecret: String, val code: String, val forIdentity: Boolean) {
    var validated = false
}

class HomeserverState(private val server: Homeserver) {
    private val random = SecureRandom()
    var stream = 1L
        private set

    val accounts = LinkedHashMap<String, Account>()
    val devices = LinkedHashMap<String, Device>()
    val rooms = LinkedHashMap<String, Room>()
    val aliases = HashMap<String, String>()
    val media = HashMap<String, RawReply>()
    val uiaSessions = HashMap<String, MutableMap<String, Any?>>()
    /**
     * The registration's flows, each the stages to complete in one session (a setting, as on a real homeserver):
     * m.login.dummy, m.login.terms, m.login.email.identity, m.login.msisdn, m.login.recaptcha, or another type,
     * which only its fallback page completes. A test picks others.
     */
    var registrationFlows: List<List<String>> = listOf(listOf("m.login.dummy"))
    /** The terms that m.login.terms asks to accept: policy name to {version, lang: {name, url}}. */
    val registrationPolicies = linkedMapOf<String, Any?>("privacy_policy" to mapOf("version" to "1.0", "en" to mapOf("name" to "Privacy Policy", "url" to "https://localhost/privacy")))
    /** The site key the captcha page is shown with. */
    var recaptchaPublicKey = "stand-in-site-key"
    val loginTokens = HashMap<String, Pair<String, Long>>()
    val openIdTokens = HashMap<String, Pair<String, Long>>()
    val identityTokens = HashMap<String, String>()
    val validations = HashMap<String, Validation>()
    /** (medium, address) bound on the identity server to a matrix id. */
    val bindings = HashMap<Pair<String, String>, String>()
    /** The identity server's terms: policy name to {version, en: {name, url}}; none unless set. */
    val identityPolicies = LinkedHashMap<String, Map<String, Any?>>()
    /** The policy urls each user accepted on the identity server. */
    val acceptedTerms = HashMap<String, MutableSet<String>>()
    /** Wallet address (lower case) to the nonce it must sign next. */
    val nonces = HashMap<String, String>()
    /** (address, code) of every email and SMS the servers sent. */
    val outbox = mutableListOf<Pair<String, String>>()
    val pepper = token(12)

    fun token(bytes: Int = 18): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    fun code(): String = (100000 + random.nextInt(900000)).toString()

    /** Takes the next stream position and wakes the syncs that wait. */
    fun bump(): Long {
        stream++
        (this as Object).notifyAll()
        return stream
    }

    fun wakeAll() = synchronized(this) { (this as Object).notifyAll() }

    fun userId(localpart: String) = "@$localpart:${server.serverName}"

    fun account(userId: String): Account = accounts[userId]?.takeIf { !it.deactivated } ?: throw HttpError(404, "M_NOT_FOUND", "Unknown user $userId")

    fun deviceByToken(token: String): Device? = synchronized(this) {
        devices.values.firstOrNull { it.accessToken == token }?.takeIf { accounts[it.userId]?.deactivated == false }?.also { it.lastSeenTs = System.currentTimeMillis() }
    }

    fun createAccount(localpart: String, password: String?): Account {
        checkLocalpart(localpart)
        val account = Account(userId(localpart), localpart)
        account.password = password
        accounts[account.userId] = account
        setAccountData(account, "m.push_rules", PushRules.defaults(account))
        return account
    }

    fun checkLocalpart(localpart: String) {
        if (!Regex("[a-z0-9._=/+-]+").matches(localpart)) throw HttpError(400, "M_INVALID_USERNAME", "User ID can only contain a-z, 0-9, . _ = - / +")
        if (accounts.containsKey(userId(localpart))) throw HttpError(400, "M_USER_IN_USE", "User ID already taken")
    }

    /** Opens a device (new or the one named) and answers the login's credentials. */
    fun login(account: Account, deviceId: String?, displayName: String?): Map<String, Any?> {
        if (account.deactivated) throw HttpError(403, "M_USER_DEACTIVATED", "This account has been deactivated")
        val id = deviceId ?: token(5).uppercase()
        val existing = devices[id]?.takeIf { it.userId == account.userId }
        val device = existing?.also { it.accessToken = "syt_" + token(); it.tokenValidUntil = Long.MAX_VALUE } ?: Device(id, account.userId, "syt_" + token(), displayName ?: id)
        devices[id] = device
        if (existing == null) account.keysChangedPos = bump()
        return mapOf(
                "user_id" to account.userId, "access_token" to device.accessToken, "device_id" to device.deviceId, "home_server" to server.serverName,
                "well_known" to wellKnown()
        )
    }

    fun wellKnown() = mapOf("m.homeserver" to mapOf("base_url" to server.baseUrl), "m.identity_server" to mapOf("base_url" to server.baseUrl))

    fun removeDevice(device: Device) {
        devices.remove(device.deviceId)
        accounts[device.userId]?.let { it.keysChangedPos = bump() }
    }

    fun setAccountData(account: Account, type: String, content: Map<String, Any?>, roomId: String? = null) {
        val pos = bump()
        if (roomId == null) account.accountData[type] = Stamped(pos, content)
        else account.roomAccountData.getOrPut(roomId) { LinkedHashMap() }[type] = Stamped(pos, content)
    }

    fun room(roomId: String): Room = rooms[roomId] ?: throw HttpError(404, "M_NOT_FOUND", "Unknown room $roomId")

    fun resolveRoom(idOrAlias: String): Room = if (idOrAlias.startsWith("#")) {
        room(aliases[idOrAlias] ?: throw HttpError(404, "M_NOT_FOUND", "Room alias $idOrAlias not found"))
    } else room(idOrAlias)

    fun newRoomId() = "!" + token(9) + ":" + server.serverName

    /** Appends an event to a room; a state event also replaces the room's state under its key. */
    fun appendEvent(room: Room, sender: String, type: String, content: Map<String, Any?>, stateKey: String? = null, txn: Pair<String, String>? = null,
                    extra: Map<String, Any?> = emptyMap()): RoomEvent {
        val pos = bump()
        val json = LinkedHashMap<String, Any?>()
        json["event_id"] = "$" + token(16)
        json["room_id"] = room.roomId
        json["sender"] = sender
        json["type"] = type
        if (stateKey != null) json["state_key"] = stateKey
        json["content"] = content
        json["origin_server_ts"] = System.currentTimeMillis()
        json.putAll(extra)
        if (stateKey != null) room.stateContent(type, stateKey)?.let { json["unsigned"] = mapOf("prev_content" to it) }
        val event = RoomEvent(pos, json, txn)
        room.timeline += event
        room.byId[event.eventId] = event
        if (stateKey != null) room.state[type to stateKey] = event
        return event
    }

    fun powerLevel(room: Room, userId: String): Long {
        val pl = room.stateContent("m.room.power_levels") ?: return if (room.stateContent("m.room.create")?.get("creator") == userId) 100 else 0
        return (Json.obj(pl["users"])[userId] as? Number)?.toLong() ?: (pl["users_default"] as? Number)?.toLong() ?: 0
    }

    /** The power a sender needs for an event type, from the room's power levels. */
    fun requiredPower(room: Room, type: String, isState: Boolean): Long {
        val pl = room.stateContent("m.room.power_levels") ?: return 0
        (Json.obj(pl["events"])[type] as? Number)?.let { return it.toLong() }
        return ((if (isState) pl["state_default"] else pl["events_default"]) as? Number)?.toLong() ?: if (isState) 50 else 0
    }

    fun checkCanSend(room: Room, userId: String, type: String, isState: Boolean, stateKey: String? = null) {
        if (room.membership(userId) != "join") throw HttpError(403, "M_FORBIDDEN", "$userId is not in room ${room.roomId}")
        if (isState && type == "m.room.member" && stateKey == userId) return
        if (powerLevel(room, userId) < requiredPower(room, type, isState)) throw HttpError(403, "M_FORBIDDEN", "$userId has not enough power to send $type")
    }

    /** Removes the content of a redacted event, keeping what the room needs, and notes why. */
    fun redact(room: Room, target: RoomEvent, redaction: RoomEvent) {
        val keep = when (target.type) {
            "m.room.member" -> setOf("membership")
            "m.room.create" -> setOf("creator")
            "m.room.join_rules" -> setOf("join_rule")
            "m.room.power_levels" -> setOf("ban", "events", "events_default", "kick", "redact", "state_default", "users", "users_default")
            "m.room.history_visibility" -> setOf("history_visibility")
            else -> emptySet()
        }
        target.json["content"] = target.content.filterKeys { it in keep }
        target.json["unsigned"] = mapOf("redacted_because" to redaction.json)
    }

    fun users() = accounts.values.filter { !it.deactivated }

    fun newValidation(medium: String, address: String, clientSecret: String, forIdentity: Boolean): Validation {
        val validation = Validation(UUID.randomUUID().toString().replace("-", ""), medium, address, clientSecret, code(), forIdentity)
        validations[validation.sid] = validation
        // The homeserver's own emails carry a link to open; the rest carry the code to type.
        val link = "${server.baseUrl}/_matrix/client/v3/account/3pid/email/submit_token?sid=${validation.sid}&client_secret=$clientSecret&token=${validation.code}"
        outbox += address to if (medium == "email" && !forIdentity) link else validation.code
        return validation
    }

    fun checkValidation(sid: String?, clientSecret: String?, code: String?): Validation {
        val v = validations[sid] ?: throw HttpError(400, "M_NO_VALID_SESSION", "Unknown session")
        if (v.clientSecret != clientSecret) throw HttpError(400, "M_INVALID_PARAM", "Client secret does not match")
        if (code != null) {
            if (v.code != code) throw HttpError(400, "M_INVALID_PARAM", "Wrong code")
            v.validated = true
        }
        return v
    }
}

/** The default push rules every new account starts with, as the Matrix spec gives them. */
object PushRules {
    private fun rule(id: String, actions: List<Any>, vararg conditions: Map<String, Any?>, pattern: String? = null, enabled: Boolean = true) =
            linkedMapOf<String, Any?>("rule_id" to id, "default" to true, "enabled" to enabled, "actions" to actions).apply {
                if (pattern != null) put("pattern", pattern) else put("conditions", conditions.toList())
            }

    private fun match(key: String, pattern: String) = mapOf("kind" to "event_match", "key" to key, "pattern" to pattern)
    private val notify = listOf("notify", mapOf("set_tweak" to "sound", "value" to "default"))
    private val highlight = listOf("notify", mapOf("set_tweak" to "sound", "value" to "default"), mapOf("set_tweak" to "highlight"))
    private val noHighlight = listOf("notify", mapOf("set_tweak" to "highlight", "value" to false))

    fun defaults(account: Account): Map<String, Any?> = mapOf(
            "global" to mapOf(
                    "override" to listOf(
                            rule(".m.rule.master", listOf("dont_notify"), enabled = false),
                            rule(".m.rule.suppress_notices", listOf("dont_notify"), match("content.msgtype", "m.notice")),
                            rule(".m.rule.invite_for_me", notify, match("type", "m.room.member"), match("content.membership", "invite"),
                                    match("state_key", account.userId)),
                            rule(".m.rule.member_event", listOf("dont_notify"), match("type", "m.room.member")),
                            rule(".m.rule.contains_display_name", highlight, mapOf("kind" to "contains_display_name")),
                            rule(".m.rule.tombstone", listOf("notify", mapOf("set_tweak" to "highlight")), match("type", "m.room.tombstone"),
                                    match("state_key", "")),
                            rule(".m.rule.roomnotif", listOf("notify", mapOf("set_tweak" to "highlight")), match("content.body", "@room"),
                                    mapOf("kind" to "sender_notification_permission", "key" to "room"))
                    ),
                    "content" to listOf(rule(".m.rule.contains_user_name", highlight, pattern = account.localpart)),
                    "room" to emptyList<Any>(),
                    "sender" to emptyList<Any>(),
                    "underride" to listOf(
                            rule(".m.rule.call", listOf("notify", mapOf("set_tweak" to "sound", "value" to "ring")), match("type", "m.call.invite")),
                            rule(".m.rule.encrypted_room_one_to_one", noHighlight, mapOf("kind" to "room_member_count", "is" to "2"),
                                    match("type", "m.room.encrypted")),
                            rule(".m.rule.room_one_to_one", notify, mapOf("kind" to "room_member_count", "is" to "2"), match("type", "m.room.message")),
                            rule(".m.rule.message", noHighlight, match("type", "m.room.message")),
                            rule(".m.rule.encrypted", noHighlight, match("type", "m.room.encrypted"))
                    )
            )
    )
}
