package org.gallarel.android.sdk.api.session.room.model

import reflect.Json
import reflect.JsonClass

/**
 * Both an absent key and an explicit JSON null decode to a null name.
 */
@JsonClass(generateAdapter = true)
data class RoomNameContent(
        // The name of the room.
        @Json(name = "name") val name: String? = null
)
