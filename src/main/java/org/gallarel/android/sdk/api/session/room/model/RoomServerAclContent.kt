package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys fall back to these defaults, but the adapter rejects an explicit JSON null.
 */
@JsonClass(generateAdapter = true)
data class RoomServerAclContent(
        // True to allow server names that are IP literals
        @Json(name = "allow_ip_literals")
        val allowIpLiterals: Boolean = true,
        // The list of domains to allow.
        @Json(name = "allow")
        val allowList: List<String> = emptyList(),
        // The list of domains to deny.
        @Json(name = "deny")
        val denyList: List<String> = emptyList()
) {
    companion object
}
