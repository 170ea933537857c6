/*
 * Builds the room-creation request body from CreateRoomParams, sends it through RoomAPI and
 * returns the new room id. The avatar is uploaded first so its URL can go into the initial state.
 * For a direct room, the room is then merged into the user's direct account data under each
 * invited user. Finally StateTask refreshes the room's state, and any failure there is ignored.
 * Peeking is handed straight to DefaultGetRoomSummaryTask.
 */
package org.gallarel.android.sdk.internal.session.room

import accountdata.AccountDataService
import api.ApiClient
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.peeking.PeekResult
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.network.executeRequest
import roomdata.StateTask

/** Creates rooms on the homeserver (with their picture uploaded; a direct one is also added to the user's m.direct), and peeks into others. */
class RoomCreator(
        private val apiClient: ApiClient,
        private val getRoomSummaryTask: DefaultGetRoomSummaryTask,
        private val stateTask: StateTask,
        private val accountDataService: AccountDataService,
        private val fileUploader: FileUploader
) {
    /**
     * Created on first use, so constructing the creator does not touch the API client.
     */
    private val roomAPI by lazy { apiClient.create(RoomAPI::class.java) }

    suspend fun create(params: CreateRoomParams): String {
        val initialState = if (params.enableEncryption) listOf(mapOf("type" to EventType.STATE_ROOM_ENCRYPTION, "state_key" to "",
                "content" to mapOf("algorithm" to "m.megolm.v1.aes-sha2"))) else emptyList()
        // The upload runs before the room is created, and its result becomes the url of the avatar
        // state event; with no avatarUri this list is empty.
        val avatarState = params.avatarUri?.let { uri ->
            listOf(mapOf("type" to EventType.STATE_ROOM_AVATAR, "state_key" to "", "content" to mapOf("url" to fileUploader.uploadFromUri(uri, "avatar", null))))
        }.orEmpty()
        // filterValues drops null entries, so unset params are left out of the JSON rather than
        // sent as null; for example, no roomVersion means no room_version key. initial_state is
        // never null, so it is always sent, possibly as an empty list.
        val body = mapOf(
                "name" to params.name,
                "topic" to params.topic,
                "room_alias_name" to params.roomAliasName,
                "visibility" to params.visibility?.value,
                "invite" to params.invitedUserIds,
                "is_direct" to params.isDirect,
                // Without a preset, the homeserver derives it from the visibility (public_chat or private_chat).
                "preset" to (params.preset ?: if (params.isDirect == true) "trusted_private_chat" else null),
                "creation_content" to params.roomType?.let { mapOf("type" to it) },
                "room_version" to params.roomVersion,
                "initial_state" to initialState + avatarState
        ).filterValues { it != null }
        val roomId = executeRequest(null) { roomAPI.createRoom(body) }.roomId
        if (params.isDirect == true) {
            @Suppress("UNCHECKED_CAST")
            val direct = (accountDataService.getUserAccountDataEvent(EventType.DIRECT) as? Map<String, List<String>>).orEmpty().toMutableMap()
            // Appends to each invited user's existing list instead of replacing it, so ["!a"]
            // becomes ["!a", roomId]; a user id listed twice in invitedUserIds gets the room
            // appended twice.
            params.invitedUserIds.forEach { otherUserId -> direct[otherUserId] = direct[otherUserId].orEmpty() + roomId }
            accountDataService.updateUserAccountData(EventType.DIRECT, direct)
        }
        // A failing refresh is swallowed, so the room id is still returned once the server has
        // created the room.
        runCatching { stateTask.refreshState(roomId) }
        return roomId
    }

    suspend fun peek(roomIdOrAlias: String): PeekResult = getRoomSummaryTask.peek(roomIdOrAlias)
}
