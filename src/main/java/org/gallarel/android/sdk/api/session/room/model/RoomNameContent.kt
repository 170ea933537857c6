package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both an absent key and an explicit JSON null decode to a null name.
 */
@JsonClass(generateAdapter = true)
data class RoomNameContent(
        // The name of the room.
        @Json(name = "name") val name: String? = null
)
