package org.gallarel.android.sdk.api.session.permalinks

/** Makes matrix.to links to users, rooms and events, and reads them back. */
interface PermalinkService {
    fun createPermalink(id: String, forceMatrixTo: Boolean = false): String?
    fun createRoomPermalink(roomIdOrAlias: String, viaParameters: List<String>? = null): String?
    fun createPermalink(roomId: String, eventId: String): String
    /** The user, room or alias id a permalink points to. */
    fun getLinkedId(url: String): String?

    companion object {
        const val MATRIX_TO_URL_BASE = "https://matrix.to/#/"
    }
}
