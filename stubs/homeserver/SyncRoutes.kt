// Part of the homeserver stand-in (see Homeserver.kt): /sync. The since token is "s" and a stream
// position; an incremental sync answers what changed after it, and waits up to its timeout when
// nothing did.
package homeserver

object SyncRoutes {
    private const val TIMELINE_LIMIT = 50

    fun register(server: Homeserver) {
        val state = server.state
        server.route("GET", "C/sync") { call, _ ->
            val device = call.device()
            // The filter, full_state and set_presence parameters of the Matrix API are not read;
            // each joined room gets at most TIMELINE_LIMIT timeline events whatever a client asks.
            val since = call.q("since")?.removePrefix("s")?.toLongOrNull()
            val deadline = System.currentTimeMillis() + (call.q("timeout")?.toLongOrNull() ?: 0L).coerceAtMost(60_000L)
            var response = sync(state, device, since)
            while (response == null) {
                val wait = deadline - System.currentTimeMillis()
                if (wait <= 0 || state.devices[device.deviceId] !== device) break
                (state as Object).wait(wait)
                response = sync(state, device, since)
            }
            response ?: mapOf("next_batch" to "s${state.stream}")
        }
    }

    /** What changed for [device] after [since] (everything when null); null when nothing did. */
    fun sync(state: HomeserverState, device: Device, since: Long?): Map<String, Any?>? {
        val account = state.account(device.userId)
        val after = since ?: 0L
        val now = System.currentTimeMillis()
        val join = LinkedHashMap<String, Any?>()
        val invite = LinkedHashMap<String, Any?>()
        val leave = LinkedHashMap<String, Any?>()
        val newlyShared = mutableSetOf<String>()

        fun eventFor(e: RoomEvent): Map<String, Any?> {
            val json = LinkedHashMap(e.json)
            val unsigned = LinkedHashMap(Json.obj(json["unsigned"]))
            unsigned["age"] = now - (json["origin_server_ts"] as Long)
            if (e.txn != null && e.txn.first == device.deviceId && e.sender == account.userId) unsigned["transaction_id"] = e.txn.second.removePrefix("redact-")
            json["unsigned"] = unsigned
            return json
        }

        for (room in state.rooms.values) {
            val member = room.state["m.room.member" to account.userId] ?: continue
            when (room.membership(account.userId)) {
                "join" -> {
                    val joinedNow = since != null && room.timeline.any { it.pos > after && it.type == "m.room.member" && it.stateKey == account.userId }
                    val initial = since == null || joinedNow && previousMembership(room, account.userId, after) != "join"
                    if (initial) newlyShared += room.members("join")
                    val newEvents = if (initial) room.timeline else room.timeline.filter { it.pos > after }
                    val timeline = newEvents.takeLast(TIMELINE_LIMIT)
                    val limited = newEvents.size > timeline.size || initial && room.timeline.size > timeline.size
                    val inTimeline = timeline.map { it.eventId }.toSet()
                    val stateEvents = if (initial || limited) room.state.values.filter { it.eventId !in inTimeline }.map { eventFor(it) } else emptyList()
                    val ephemeral = mutableListOf<Map<String, Any?>>()
                    if (initial || room.typingPos > after) ephemeral += mapOf("type" to "m.typing", "content" to mapOf("user_ids" to room.typingUsers(now)))
                    val receipts = room.receipts.filter { initial || it.value.pos > after }
                    if (receipts.isNotEmpty()) ephemeral += mapOf("type" to "m.receipt", "content" to receipts.entries.groupBy { it.value.eventId }.mapValues { (_, rs) ->
                        mapOf("m.read" to rs.associate { it.key to mapOf("ts" to it.value.ts) })
                    })
                    val roomData = account.roomAccountData[room.roomId].orEmpty().filter { initial || it.value.pos > after }.map { mapOf("type" to it.key, "content" to it.value.content) }
                    if (!initial && timeline.isEmpty() && ephemeral.isEmpty() && roomData.isEmpty()) continue
                    join[room.roomId] = mapOf(
                            "timeline" to mapOf("events" to timeline.map { eventFor(it) }, "limited" to limited, "prev_batch" to "t${(timeline.firstOrNull()?.pos ?: state.stream + 1) - 1}"),
                            "state" to mapOf("events" to stateEvents),
                            "ephemeral" to mapOf("events" to ephemeral),
                            "account_data" to mapOf("events" to roomData),
                            "unread_notifications" to unread(room, account),
                            "summary" to summary(room, account.userId)
                    )
                }
                "invite" -> if (since == null || member.pos > after) {
                    val stripped = listOf("m.room.create", "m.room.join_rules", "m.room.name", "m.room.canonical_alias", "m.room.avatar", "m.room.encryption", "m.room.topic")
                            .mapNotNull { room.state[it to ""] } + listOfNotNull(room.state["m.room.member" to member.sender], member)
                    invite[room.roomId] = mapOf("invite_state" to mapOf("events" to stripped.distinct().map { e ->
                        mapOf("type" to e.type, "state_key" to e.stateKey, "sender" to e.sender, "content" to e.content, "event_id" to e.eventId, "origin_server_ts" to e.json["origin_server_ts"])
                    }))
                }
                else -> if (since != null && member.pos > after) {
                    val timeline = room.timeline.filter { it.pos > after && it.pos <= member.pos }.takeLast(TIMELINE_LIMIT)
                    leave[room.roomId] = mapOf("timeline" to mapOf("events" to timeline.map { eventFor(it) }, "limited" to false, "prev_batch" to "t${(timeline.firstOrNull()?.pos ?: member.pos) - 1}"),
                            "state" to mapOf("events" to emptyList<Any>()))
                }
            }
        }

        val accountData = account.accountData.filter { since == null || it.value.pos > after }.map { mapOf("type" to it.key, "content" to it.value.content) }
        device.inbox.removeIf { since != null && it.first <= after }
        val toDevice = device.inbox.filter { since == null || it.first > after }.map { it.second }
        val sharing = state.rooms.values.filter { it.membership(account.userId) == "join" }.flatMap { it.members("join") + it.members("invite") }.toSet() + account.userId
        val changed = if (since == null) emptyList() else (sharing.filter { (state.accounts[it]?.keysChangedPos ?: 0) > after } + newlyShared).distinct()
        // Only signed_curve25519 one-time keys are counted, and the response carries no
        // device_unused_fallback_key_types field.
        val otkCount = mapOf("signed_curve25519" to device.oneTimeKeys.keys.count { it.startsWith("signed_curve25519:") })

        if (since != null && join.isEmpty() && invite.isEmpty() && leave.isEmpty() && accountData.isEmpty() && toDevice.isEmpty() && changed.isEmpty()) return null
        // Presence events and device_lists.left are always empty here, while the Matrix API
        // reports presence and the users with whom this user no longer shares a room.
        return mapOf(
                "next_batch" to "s${state.stream}",
                "rooms" to mapOf("join" to join, "invite" to invite, "leave" to leave),
                "account_data" to mapOf("events" to accountData),
                "to_device" to mapOf("events" to toDevice),
                "device_lists" to mapOf("changed" to changed, "left" to emptyList<String>()),
                "device_one_time_keys_count" to otkCount,
                "presence" to mapOf("events" to emptyList<Any>())
        )
    }

    private fun previousMembership(room: Room, userId: String, before: Long): String? =
            room.timeline.lastOrNull { it.pos <= before && it.type == "m.room.member" && it.stateKey == userId }?.content?.get("membership") as? String

    /** Messages from others after the user's read receipt (or join), and those that name the user. */
    private fun unread(room: Room, account: Account): Map<String, Any?> {
        // These counts follow no push rules, unlike the Matrix API: any message or encrypted event
        // from someone else after the read position counts, and a highlight is a body naming the
        // localpart or display name.
        val readPos = room.receipts[account.userId]?.let { room.byId[it.eventId]?.pos } ?: room.state["m.room.member" to account.userId]?.pos ?: 0
        val unread = room.timeline.filter { it.pos > readPos && it.sender != account.userId && it.stateKey == null && it.type in setOf("m.room.message", "m.room.encrypted") }
        val highlights = unread.count { e ->
            val body = e.content["body"] as? String ?: return@count false
            body.contains(account.localpart, ignoreCase = true) || account.displayName?.let { body.contains(it, ignoreCase = true) } == true
        }
        return mapOf("notification_count" to unread.size, "highlight_count" to highlights)
    }

    private fun summary(room: Room, userId: String): Map<String, Any?> {
        val joined = room.members("join")
        val invited = room.members("invite")
        return mapOf("m.heroes" to (joined + invited).filter { it != userId }.take(5), "m.joined_member_count" to joined.size, "m.invited_member_count" to invited.size)
    }
}
