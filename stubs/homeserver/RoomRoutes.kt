// Part of the homeserver stand-in (see Homeserver.kt): creating, joining and leaving rooms, invites,
// messages and state, redactions, history, receipts, typing, aliases, the room directory and search.
package homeserver

object RoomRoutes {
    fun register(server: Homeserver) {
        val state = server.state

        fun memberContent(account: Account, membership: String, extra: Map<String, Any?> = emptyMap()) =
                (mapOf("membership" to membership, "displayname" to account.displayName, "avatar_url" to account.avatarUrl) + extra).filterValues { it != null }

        server.route("POST", "C/createRoom") { call, _ ->
            val me = state.account(call.device().userId)
            val body = call.body
            val preset = body["preset"] as? String ?: if (body["visibility"] == "public") "public_chat" else "private_chat"
            val aliasName = body["room_alias_name"] as? String
            val alias = aliasName?.let { "#$it:${server.serverName}" }
            if (alias != null && state.aliases.containsKey(alias)) throw HttpError(400, "M_ROOM_IN_USE", "Room alias already taken")
            val room = Room(state.newRoomId())
            state.rooms[room.roomId] = room
            val creation = mapOf("creator" to me.userId, "room_version" to (body["room_version"] ?: "10")) + Json.obj(body["creation_content"])
            state.appendEvent(room, me.userId, "m.room.create", creation, "")
            state.appendEvent(room, me.userId, "m.room.member", memberContent(me, "join"), me.userId)
            val invites = (body["invite"] as? List<*>).orEmpty().filterIsInstance<String>()
            val users = mutableMapOf<String, Any?>(me.userId to 100L)
            if (preset == "trusted_private_chat") invites.forEach { users[it] = 100L }
            val powerLevels = mapOf(
                    "users" to users, "users_default" to 0, "events" to mapOf("m.room.name" to 50, "m.room.power_levels" to 100, "m.room.history_visibility" to 100,
                    "m.room.canonical_alias" to 50, "m.room.avatar" to 50, "m.room.tombstone" to 100, "m.room.server_acl" to 100, "m.room.encryption" to 100),
                    "events_default" to 0, "state_default" to 50, "ban" to 50, "kick" to 50, "redact" to 50, "invite" to 0
            ) + Json.obj(body["power_level_content_override"])
            state.appendEvent(room, me.userId, "m.room.power_levels", powerLevels, "")
            if (alias != null) {
                state.aliases[alias] = room.roomId
                state.appendEvent(room, me.userId, "m.room.canonical_alias", mapOf("alias" to alias), "")
            }
            state.appendEvent(room, me.userId, "m.room.join_rules", mapOf("join_rule" to if (preset == "public_chat") "public" else "invite"), "")
            state.appendEvent(room, me.userId, "m.room.history_visibility", mapOf("history_visibility" to "shared"), "")
            if (preset != "public_chat") state.appendEvent(room, me.userId, "m.room.guest_access", mapOf("guest_access" to "can_join"), "")
            (body["initial_state"] as? List<*>).orEmpty().map { Json.obj(it) }.forEach {
                state.appendEvent(room, me.userId, it["type"] as String, Json.obj(it["content"]), it["state_key"] as? String ?: "")
            }
            (body["name"] as? String)?.let { state.appendEvent(room, me.userId, "m.room.name", mapOf("name" to it), "") }
            (body["topic"] as? String)?.let { state.appendEvent(room, me.userId, "m.room.topic", mapOf("topic" to it), "") }
            invites.forEach { userId ->
                val invitee = state.account(userId)
                state.appendEvent(room, me.userId, "m.room.member", memberContent(invitee, "invite", if (body["is_direct"] == true) mapOf("is_direct" to true) else emptyMap()), userId)
            }
            room.published = body["visibility"] == "public"
            mapOf("room_id" to room.roomId, "room_alias" to alias)
        }

        fun join(call: Call, idOrAlias: String): Map<String, Any?> {
            val me = state.account(call.device().userId)
            val room = state.resolveRoom(idOrAlias)
            val membership = room.membership(me.userId)
            if (membership == "ban") throw HttpError(403, "M_FORBIDDEN", "You are banned from this room")
            if (membership != "join") {
                val rule = room.stateContent("m.room.join_rules")?.get("join_rule")
                // Only the public rule and a pending invite let a user in; a room whose join rule
                // is restricted refuses here even members of its allowed rooms, unlike the Matrix
                // API, which admits them.
                if (rule != "public" && membership != "invite") throw HttpError(403, "M_FORBIDDEN", "You are not invited to this room")
                state.appendEvent(room, me.userId, "m.room.member", memberContent(me, "join"), me.userId)
            }
            return mapOf("room_id" to room.roomId)
        }
        server.route("POST", "C/join/{roomIdOrAlias}") { call, v -> join(call, v.getValue("roomIdOrAlias")) }
        server.route("POST", "C/rooms/{roomId}/join") { call, v -> join(call, v.getValue("roomId")) }

        server.route("POST", "C/rooms/{roomId}/leave") { call, v ->
            val me = state.account(call.device().userId)
            val room = state.room(v.getValue("roomId"))
            if (room.membership(me.userId) !in setOf("join", "invite")) throw HttpError(403, "M_FORBIDDEN", "You are not in this room")
            state.appendEvent(room, me.userId, "m.room.member", memberContent(me, "leave").filterKeys { it == "membership" } +
                    listOfNotNull((call.body["reason"] as? String)?.let { "reason" to it }), me.userId)
            emptyMap<String, Any?>()
        }

        server.route("POST", "C/rooms/{roomId}/invite") { call, v ->
            val me = call.device().userId
            val room = state.room(v.getValue("roomId"))
            state.checkCanSend(room, me, "m.room.member", isState = false)
            val invitee = state.account(call.string("user_id"))
            when (room.membership(invitee.userId)) {
                "join" -> throw HttpError(403, "M_FORBIDDEN", "${invitee.userId} is already in the room")
                "ban" -> throw HttpError(403, "M_FORBIDDEN", "${invitee.userId} is banned from the room")
            }
            val reason = (call.body["reason"] as? String)?.let { mapOf("reason" to it) }.orEmpty()
            state.appendEvent(room, me, "m.room.member", memberContent(invitee, "invite", reason), invitee.userId)
            emptyMap<String, Any?>()
        }

        server.route("PUT", "C/rooms/{roomId}/send/{eventType}/{txnId}") { call, v ->
            val device = call.device()
            val room = state.room(v.getValue("roomId"))
            val txn = device.deviceId to v.getValue("txnId")
            room.timeline.firstOrNull { it.txn == txn }?.let { return@route mapOf("event_id" to it.eventId) }
            state.checkCanSend(room, device.userId, v.getValue("eventType"), isState = false)
            mapOf("event_id" to state.appendEvent(room, device.userId, v.getValue("eventType"), Json.copy(call.body), txn = txn).eventId)
        }

        fun putState(call: Call, roomId: String, type: String, stateKey: String): Map<String, Any?> {
            val me = call.device().userId
            val room = state.room(roomId)
            state.checkCanSend(room, me, type, isState = true, stateKey = stateKey)
            val content = Json.copy(call.body)
            if (type == "m.room.canonical_alias") (content["alias"] as? String)?.let { alias ->
                if (state.aliases[alias] != room.roomId) throw HttpError(400, "M_BAD_ALIAS", "$alias does not point to this room")
            }
            return mapOf("event_id" to state.appendEvent(room, me, type, content, stateKey).eventId)
        }
        server.route("PUT", "C/rooms/{roomId}/state/{eventType}/{stateKey}") { call, v -> putState(call, v.getValue("roomId"), v.getValue("eventType"), v.getValue("stateKey")) }
        server.route("PUT", "C/rooms/{roomId}/state/{eventType}") { call, v -> putState(call, v.getValue("roomId"), v.getValue("eventType"), "") }

        fun readableRoom(call: Call, roomId: String): Pair<Room, String> {
            val me = call.device().userId
            val room = state.room(roomId)
            val membership = room.membership(me)
            val worldReadable = room.stateContent("m.room.history_visibility")?.get("history_visibility") == "world_readable"
            if (membership != "join" && membership != "leave" && !worldReadable) throw HttpError(403, "M_FORBIDDEN", "You are not in this room")
            return room to me
        }
        fun visibleEvents(room: Room, userId: String): List<RoomEvent> {
            // A user who left sees the room up to their leaving.
            val member = room.state["m.room.member" to userId]
            return if (room.membership(userId) == "leave" && member != null) room.timeline.filter { it.pos <= member.pos } else room.timeline
        }

        // A user who has left gets the room's current state here, where the Matrix API answers
        // with the state as it was when they left.
        server.route("GET", "C/rooms/{roomId}/state") { call, v -> readableRoom(call, v.getValue("roomId")).first.state.values.map { it.json } }
        server.route("GET", "C/rooms/{roomId}/state/{eventType}/{stateKey...}") { call, v ->
            val room = readableRoom(call, v.getValue("roomId")).first
            room.stateContent(v.getValue("eventType"), v.getValue("stateKey")) ?: throw HttpError(404, "M_NOT_FOUND", "No such state")
        }
        // The at, membership and not_membership query parameters of the Matrix API are not read;
        // every member event in the current state is returned.
        server.route("GET", "C/rooms/{roomId}/members") { call, v ->
            mapOf("chunk" to readableRoom(call, v.getValue("roomId")).first.state.values.filter { it.type == "m.room.member" }.map { it.json })
        }
        server.route("GET", "C/rooms/{roomId}/joined_members") { call, v ->
            val room = readableRoom(call, v.getValue("roomId")).first
            mapOf("joined" to room.members("join").associateWith { id -> room.stateContent("m.room.member", id).orEmpty().filterKeys { it == "displayname" || it == "avatar_url" } })
        }
        server.route("GET", "C/rooms/{roomId}/event/{eventId}") { call, v ->
            val (room, me) = readableRoom(call, v.getValue("roomId"))
            visibleEvents(room, me).firstOrNull { it.eventId == v.getValue("eventId") }?.json ?: throw HttpError(404, "M_NOT_FOUND", "Event not found")
        }

        server.route("PUT", "C/rooms/{roomId}/redact/{eventId}/{txnId}") { call, v ->
            val device = call.device()
            val room = state.room(v.getValue("roomId"))
            val target = room.byId[v.getValue("eventId")] ?: throw HttpError(404, "M_NOT_FOUND", "Event not found")
            val txn = device.deviceId to "redact-" + v.getValue("txnId")
            room.timeline.firstOrNull { it.txn == txn }?.let { return@route mapOf("event_id" to it.eventId) }
            if (room.membership(device.userId) != "join") throw HttpError(403, "M_FORBIDDEN", "You are not in this room")
            val redactPower = (room.stateContent("m.room.power_levels")?.get("redact") as? Number)?.toLong() ?: 50
            if (target.sender != device.userId && state.powerLevel(room, device.userId) < redactPower) throw HttpError(403, "M_FORBIDDEN", "You cannot redact this event")
            val redaction = state.appendEvent(room, device.userId, "m.room.redaction", Json.copy(call.body), txn = txn, extra = mapOf("redacts" to target.eventId))
            state.redact(room, target, redaction)
            mapOf("event_id" to redaction.eventId)
        }

        // History: tokens are "t" and a stream position; backwards pages hold the events before it.
        server.route("GET", "C/rooms/{roomId}/messages") { call, v ->
            val (room, me) = readableRoom(call, v.getValue("roomId"))
            val events = visibleEvents(room, me)
            // The filter parameter is not read, so the state field below always carries the
            // senders' member events; a missing dir, which the Matrix API requires, reads as
            // backwards like any value other than f.
            val limit = call.q("limit")?.toIntOrNull() ?: 10
            val backwards = call.q("dir") != "f"
            val from = call.q("from")?.removePrefix("t")?.removePrefix("s")?.toLongOrNull()
            val page = if (backwards) {
                events.filter { from == null || it.pos <= from }.takeLast(limit).reversed()
            } else {
                events.filter { from == null || it.pos > from }.take(limit)
            }
            val start = from ?: if (backwards) (events.lastOrNull()?.pos ?: 0) else 0
            val end = page.lastOrNull()?.let { if (backwards) it.pos - 1 else it.pos }
            val more = end != null && if (backwards) events.any { it.pos <= end } else events.any { it.pos > end }
            mapOf("start" to "t$start", "end" to if (more) "t$end" else null, "chunk" to page.map { it.json },
                    "state" to page.mapNotNull { it.json["sender"] as? String }.distinct().mapNotNull { room.state["m.room.member" to it]?.json })
        }

        server.route("GET", "C/rooms/{roomId}/context/{eventId}") { call, v ->
            val (room, me) = readableRoom(call, v.getValue("roomId"))
            val events = visibleEvents(room, me)
            val index = events.indexOfFirst { it.eventId == v.getValue("eventId") }.takeIf { it >= 0 } ?: throw HttpError(404, "M_NOT_FOUND", "Event not found")
            val limit = call.q("limit")?.toIntOrNull() ?: 10
            val before = events.subList(maxOf(0, index - limit / 2), index).reversed()
            val after = events.subList(index + 1, minOf(events.size, index + 1 + limit - limit / 2))
            mapOf(
                    "event" to events[index].json, "events_before" to before.map { it.json }, "events_after" to after.map { it.json },
                    "start" to "t${(before.lastOrNull() ?: events[index]).pos - 1}", "end" to "t${(after.lastOrNull() ?: events[index]).pos}",
                    "state" to room.state.values.map { it.json }
            )
        }

        // Receipts and read markers
        fun receipt(room: Room, userId: String, eventId: String) {
            val event = room.byId[eventId] ?: throw HttpError(404, "M_NOT_FOUND", "Event not found")
            val current = room.receipts[userId]?.let { room.byId[it.eventId] }
            if (current == null || current.pos < event.pos) room.receipts[userId] = Receipt(eventId, System.currentTimeMillis(), state.bump())
        }
        server.route("POST", "C/rooms/{roomId}/read_markers") { call, v ->
            val me = state.account(call.device().userId)
            val room = state.room(v.getValue("roomId"))
            if (room.membership(me.userId) != "join") throw HttpError(403, "M_FORBIDDEN", "You are not in this room")
            (call.body["m.fully_read"] as? String)?.let { state.setAccountData(me, "m.fully_read", mapOf("event_id" to it), room.roomId) }
            (call.body["m.read"] as? String)?.let { receipt(room, me.userId, it) }
            emptyMap<String, Any?>()
        }
        server.route("POST", "C/rooms/{roomId}/receipt/{receiptType}/{eventId}") { call, v ->
            val me = call.device().userId
            val room = state.room(v.getValue("roomId"))
            if (room.membership(me) != "join") throw HttpError(403, "M_FORBIDDEN", "You are not in this room")
            // The receiptType path value and the body are not read: every receipt, private or
            // threaded, is stored as the single public m.read receipt that sync shows to the
            // room's members.
            receipt(room, me, v.getValue("eventId"))
            emptyMap<String, Any?>()
        }

        server.route("PUT", "C/rooms/{roomId}/typing/{userId}") { call, v ->
            val me = call.device().userId
            if (me != v.getValue("userId")) throw HttpError(403, "M_FORBIDDEN", "Cannot type for another user")
            val room = state.room(v.getValue("roomId"))
            if (room.membership(me) != "join") throw HttpError(403, "M_FORBIDDEN", "You are not in this room")
            if (call.body["typing"] == true) room.typing[me] = System.currentTimeMillis() + ((call.body["timeout"] as? Number)?.toLong() ?: 30_000)
            else room.typing.remove(me)
            room.typingPos = state.bump()
            emptyMap<String, Any?>()
        }

        // Aliases and the room directory
        server.route("GET", "C/directory/room/{roomAlias}") { _, v ->
            mapOf("room_id" to (state.aliases[v.getValue("roomAlias")] ?: throw HttpError(404, "M_NOT_FOUND", "Room alias not found")), "servers" to listOf(server.serverName))
        }
        server.route("PUT", "C/directory/room/{roomAlias}") { call, v ->
            val me = call.device().userId
            val alias = v.getValue("roomAlias")
            if (!alias.startsWith("#") || !alias.endsWith(":${server.serverName}")) throw HttpError(400, "M_INVALID_PARAM", "Invalid alias $alias")
            if (state.aliases.containsKey(alias)) throw HttpError(409, "M_UNKNOWN", "Room alias $alias already exists")
            val room = state.room(call.string("room_id"))
            if (room.membership(me) != "join") throw HttpError(403, "M_FORBIDDEN", "You are not in this room")
            state.aliases[alias] = room.roomId
            emptyMap<String, Any?>()
        }
        server.route("DELETE", "C/directory/room/{roomAlias}") { call, v ->
            call.device()
            state.aliases.remove(v.getValue("roomAlias")) ?: throw HttpError(404, "M_NOT_FOUND", "Room alias not found")
            emptyMap<String, Any?>()
        }
        server.route("GET", "C/rooms/{roomId}/aliases") { call, v ->
            val room = readableRoom(call, v.getValue("roomId")).first
            mapOf("aliases" to state.aliases.filterValues { it == room.roomId }.keys.sorted())
        }
        server.route("GET", "C/directory/list/room/{roomId}") { _, v -> mapOf("visibility" to if (state.room(v.getValue("roomId")).published) "public" else "private") }
        server.route("PUT", "C/directory/list/room/{roomId}") { call, v ->
            val me = call.device().userId
            val room = state.room(v.getValue("roomId"))
            if (state.powerLevel(room, me) < state.requiredPower(room, "m.room.canonical_alias", true)) throw HttpError(403, "M_FORBIDDEN", "Not allowed to publish this room")
            room.published = call.body["visibility"] == "public"
            emptyMap<String, Any?>()
        }
        fun publicRooms(term: String?, limit: Int?, since: String?): Map<String, Any?> {
            val all = state.rooms.values.filter { it.published }.map { room ->
                mapOf(
                        "room_id" to room.roomId, "name" to room.stateContent("m.room.name")?.get("name"), "topic" to room.stateContent("m.room.topic")?.get("topic"),
                        "canonical_alias" to room.stateContent("m.room.canonical_alias")?.get("alias"), "avatar_url" to room.stateContent("m.room.avatar")?.get("url"),
                        "num_joined_members" to room.members("join").size,
                        "world_readable" to (room.stateContent("m.room.history_visibility")?.get("history_visibility") == "world_readable"),
                        "guest_can_join" to (room.stateContent("m.room.guest_access")?.get("guest_access") == "can_join"),
                        "join_rule" to room.stateContent("m.room.join_rules")?.get("join_rule"),
                        "room_type" to room.stateContent("m.room.create")?.get("type")
                ).filterValues { it != null }
            }.filter { r -> term.isNullOrBlank() || listOf("name", "topic", "canonical_alias").any { (r[it] as? String)?.contains(term, ignoreCase = true) == true } }
                    .sortedByDescending { it["num_joined_members"] as Int }
            val offset = since?.removePrefix("p")?.toIntOrNull() ?: 0
            val size = limit ?: all.size
            val page = all.drop(offset).take(size)
            return mapOf("chunk" to page, "total_room_count_estimate" to all.size,
                    "next_batch" to if (offset + size < all.size) "p${offset + size}" else null, "prev_batch" to if (offset > 0) "p${maxOf(0, offset - size)}" else null)
        }
        server.route("POST", "C/publicRooms") { call, _ ->
            call.device()
            // Only generic_search_term is read from the filter; room_types, server,
            // include_all_networks and third_party_instance_id are ignored, so all published rooms
            // on this server are candidates.
            publicRooms(Json.obj(call.body["filter"])["generic_search_term"] as? String, (call.body["limit"] as? Number)?.toInt(), call.body["since"] as? String)
        }
        server.route("GET", "C/publicRooms") { call, _ -> publicRooms(null, call.q("limit")?.toIntOrNull(), call.q("since")) }

        // Search of the messages in the rooms the user is in, newest first
        server.route("POST", "C/search") { call, _ ->
            val me = call.device().userId
            val criteria = Json.obj(Json.obj(call.body["search_categories"])["room_events"])
            val term = (criteria["search_term"] as? String).orEmpty()
            val filter = Json.obj(criteria["filter"])
            val roomIds = (filter["rooms"] as? List<*>)?.filterIsInstance<String>()
            val limit = (filter["limit"] as? Number)?.toInt() ?: 10
            val keys = (criteria["keys"] as? List<*>)?.filterIsInstance<String>() ?: listOf("content.body", "content.name", "content.topic")
            val found = state.rooms.values.filter { it.membership(me) == "join" && (roomIds == null || it.roomId in roomIds) }
                    .flatMap { it.timeline }
                    .filter { e -> keys.any { key -> (e.content[key.removePrefix("content.")] as? String)?.contains(term, ignoreCase = true) == true } }
                    .sortedByDescending { it.pos }
            val offset = (call.q("next_batch") ?: "0").toIntOrNull() ?: 0
            val page = found.drop(offset).take(limit)
            // Results are always ordered newest first with a fixed rank of 1.0; order_by,
            // event_context, include_state and groupings from the Matrix API are not read.
            mapOf("search_categories" to mapOf("room_events" to mapOf(
                    "count" to found.size, "results" to page.map { mapOf("rank" to 1.0, "result" to it.json) },
                    "next_batch" to if (offset + limit < found.size) (offset + limit).toString() else null,
                    "highlights" to listOf(term)
            )))
        }
    }
}
