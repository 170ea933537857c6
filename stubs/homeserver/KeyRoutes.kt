// Part of the homeserver stand-in (see Homeserver.kt): end-to-end keys (device and one-time keys,
// their query and claim), to-device messages, and the server-side backup of room keys.
package homeserver

object KeyRoutes {
    fun register(server: Homeserver) {
        val state = server.state

        server.route("POST", "C/keys/upload") { call, _ ->
            val device = call.device()
            Json.obj(call.body["device_keys"]).takeIf { it.isNotEmpty() }?.let { keys ->
                if (keys["user_id"] != device.userId || keys["device_id"] != device.deviceId) throw HttpError(400, "M_INVALID_PARAM", "The keys are not this device's")
                if (keys != device.deviceKeys) {
                    device.deviceKeys = Json.copy(keys)
                    state.account(device.userId).keysChangedPos = state.bump()
                }
            }
            // Only one_time_keys are kept; any fallback_keys in the body are ignored and the reply
            // has no device_unused_fallback_key_types. So once a device's one-time keys run out, a
            // claim gets nothing for it, where a homeserver would hand out the fallback key.
            Json.obj(call.body["one_time_keys"]).forEach { (keyId, key) -> device.oneTimeKeys.putIfAbsent(keyId, key) }
            mapOf("one_time_key_counts" to device.oneTimeKeys.keys.groupingBy { it.substringBefore(':') }.eachCount())
        }

        server.route("POST", "C/keys/query") { call, _ ->
            call.device()
            val wanted = Json.obj(call.body["device_keys"])
            val failures = LinkedHashMap<String, Any?>()
            val result = wanted.mapValues { (userId, ids) ->
                val only = (ids as? List<*>).orEmpty().filterIsInstance<String>()
                // Here failures are keyed by user id and report unknown local users. In the Matrix
                // spec they are keyed by the names of remote servers that could not be reached,
                // and an unknown user just gets no devices.
                if (state.accounts[userId] == null) failures[userId] = mapOf("errcode" to "M_NOT_FOUND")
                state.devices.values.filter { it.userId == userId && it.deviceKeys != null && (only.isEmpty() || it.deviceId in only) }.associate { d ->
                    d.deviceId to (d.deviceKeys!! + ("unsigned" to mapOf("device_display_name" to d.displayName)))
                }
            }
            mapOf("device_keys" to result, "failures" to failures)
        }

        server.route("POST", "C/keys/claim") { call, _ ->
            call.device()
            val claimed = Json.obj(call.body["one_time_keys"]).mapValues { (userId, devices) ->
                Json.obj(devices).mapNotNull { (deviceId, algorithm) ->
                    val device = state.devices[deviceId]?.takeIf { it.userId == userId } ?: return@mapNotNull null
                    val keyId = device.oneTimeKeys.keys.firstOrNull { it.substringBefore(':') == algorithm } ?: return@mapNotNull null
                    deviceId to mapOf(keyId to device.oneTimeKeys.remove(keyId))
                }.toMap()
            }.filterValues { it.isNotEmpty() }
            mapOf("one_time_keys" to claimed, "failures" to emptyMap<String, Any?>())
        }

        server.route("GET", "C/keys/changes") { call, _ ->
            val me = call.device().userId
            val from = call.q("from")?.removePrefix("s")?.toLongOrNull() ?: 0
            val to = call.q("to")?.removePrefix("s")?.toLongOrNull() ?: Long.MAX_VALUE
            val sharing = state.rooms.values.filter { it.membership(me) == "join" }.flatMap { it.members("join") }.toSet() + me
            // The left list is always empty here, unlike a homeserver, which lists the users you
            // stopped sharing any room with between the two tokens.
            mapOf("changed" to sharing.filter { (state.accounts[it]?.keysChangedPos ?: 0) in (from + 1)..to }, "left" to emptyList<String>())
        }

        server.route("PUT", "C/sendToDevice/{eventType}/{txnId}") { call, v ->
            val sender = call.device()
            val txnKey = "todevice-" + v.getValue("txnId")
            if (sender.sentTxns.containsKey(txnKey)) return@route emptyMap<String, Any?>()
            sender.sentTxns[txnKey] = v.getValue("eventType")
            Json.obj(call.body["messages"]).forEach { (userId, byDevice) ->
                Json.obj(byDevice).forEach { (deviceId, content) ->
                    val targets = state.devices.values.filter { it.userId == userId && (deviceId == "*" || it.deviceId == deviceId) }
                    targets.forEach { target ->
                        target.inbox += state.bump() to mapOf("sender" to sender.userId, "type" to v.getValue("eventType"), "content" to content)
                    }
                }
            }
            emptyMap<String, Any?>()
        }

        // Key backup
        fun backups(call: Call) = state.account(call.device().userId).backups
        fun latest(call: Call) = backups(call).values.lastOrNull { !it.deleted }
        fun backup(call: Call, version: String?): KeyBackup =
                version?.toIntOrNull()?.let { backups(call)[it] }?.takeIf { !it.deleted } ?: throw HttpError(404, "M_NOT_FOUND", "Unknown backup version")
        fun versionJson(b: KeyBackup) = mapOf("algorithm" to b.algorithm, "auth_data" to b.authData, "version" to b.version.toString(), "etag" to b.etag.toString(), "count" to b.count)
        fun writable(call: Call): KeyBackup {
            val current = latest(call) ?: throw HttpError(404, "M_NOT_FOUND", "No backup")
            if (call.q("version") != current.version.toString()) {
                throw HttpError(403, "M_WRONG_ROOM_KEYS_VERSION", "Wrong backup version", mapOf("current_version" to current.version.toString()))
            }
            return current
        }
        fun store(b: KeyBackup, roomId: String, sessionId: String, data: Map<String, Any?>) {
            val sessions = b.rooms.getOrPut(roomId) { HashMap() }
            val old = sessions[sessionId]
            fun rank(d: Map<String, Any?>) = Triple(if (d["is_verified"] == true) 0 else 1, (d["first_message_index"] as? Number)?.toLong() ?: 0, (d["forwarded_count"] as? Number)?.toLong() ?: 0)
            if (old == null || compareValuesBy(rank(data), rank(old), { it.first }, { it.second }, { it.third }) < 0) {
                sessions[sessionId] = Json.copy(data)
                b.etag++
            }
        }
        fun stored(b: KeyBackup) = mapOf("etag" to b.etag.toString(), "count" to b.count)

        server.route("POST", "C/room_keys/version") { call, _ ->
            val all = backups(call)
            val version = (all.keys.maxOrNull() ?: 0) + 1
            all[version] = KeyBackup(version, call.string("algorithm"), Json.copy(Json.obj(call.body["auth_data"])))
            mapOf("version" to version.toString())
        }
        server.route("GET", "C/room_keys/version") { call, _ -> versionJson(latest(call) ?: throw HttpError(404, "M_NOT_FOUND", "No current backup version")) }
        server.route("GET", "C/room_keys/version/{version}") { call, v -> versionJson(backup(call, v.getValue("version"))) }
        server.route("PUT", "C/room_keys/version/{version}") { call, v ->
            val b = backup(call, v.getValue("version"))
            if (call.body["algorithm"] != b.algorithm) throw HttpError(400, "M_INVALID_PARAM", "The algorithm cannot change")
            b.authData = Json.copy(Json.obj(call.body["auth_data"]))
            emptyMap<String, Any?>()
        }
        server.route("DELETE", "C/room_keys/version/{version}") { call, v ->
            backup(call, v.getValue("version")).deleted = true
            emptyMap<String, Any?>()
        }
        server.route("PUT", "C/room_keys/keys") { call, _ ->
            val b = writable(call)
            Json.obj(call.body["rooms"]).forEach { (roomId, room) -> Json.obj(Json.obj(room)["sessions"]).forEach { (sessionId, data) -> store(b, roomId, sessionId, Json.obj(data)) } }
            stored(b)
        }
        server.route("PUT", "C/room_keys/keys/{roomId}") { call, v ->
            val b = writable(call)
            Json.obj(call.body["sessions"]).forEach { (sessionId, data) -> store(b, v.getValue("roomId"), sessionId, Json.obj(data)) }
            stored(b)
        }
        server.route("PUT", "C/room_keys/keys/{roomId}/{sessionId}") { call, v ->
            val b = writable(call)
            store(b, v.getValue("roomId"), v.getValue("sessionId"), call.body)
            stored(b)
        }
        server.route("GET", "C/room_keys/keys") { call, _ ->
            mapOf("rooms" to backup(call, call.q("version")).rooms.mapValues { mapOf("sessions" to it.value) })
        }
        server.route("GET", "C/room_keys/keys/{roomId}") { call, v ->
            mapOf("sessions" to (backup(call, call.q("version")).rooms[v.getValue("roomId")] ?: emptyMap<String, Any?>()))
        }
        server.route("GET", "C/room_keys/keys/{roomId}/{sessionId}") { call, v ->
            backup(call, call.q("version")).rooms[v.getValue("roomId")]?.get(v.getValue("sessionId")) ?: throw HttpError(404, "M_NOT_FOUND", "No such key")
        }
        server.route("DELETE", "C/room_keys/keys") { call, _ ->
            val b = writable(call)
            b.rooms.clear()
            b.etag++
            stored(b)
        }
    }
}
